package app.context;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

/**
 * A composite implementation of {@link android.view.TouchDelegate} to delegate a touch event to
 * multiple delegates.
 */
public final class CompositeTouchDelegate extends TouchDelegate {
    /**
     * Delegates are called in the order they were added.
     */
    private final ArrayList<TouchDelegate> delegates = new ArrayList<>();

    /**
     * Adds a delegate that receives the touch events of this composite.
     */
    public final void addDelegate(TouchDelegate touchDelegate) {
        this.delegates.add(touchDelegate);
    }

    /**
     * The rect passed to the base class is the composite's own bounds; events are still passed to
     * every delegate in the list. The constructor adds the first delegate, so the list is never
     * empty.
     */
    public CompositeTouchDelegate(TouchDelegate touchDelegate, View view, Rect emptyRect) {
        super(emptyRect, view);
        this.addDelegate(touchDelegate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        float x = event.getX();
        float y = event.getY();

        for (TouchDelegate delegate : this.delegates) {
            // a delegate may move the event, so every delegate starts from the original location
            event.setLocation(x, y);
            consumed = delegate.onTouchEvent(event) || consumed;
        }

        return consumed;
    }
}
