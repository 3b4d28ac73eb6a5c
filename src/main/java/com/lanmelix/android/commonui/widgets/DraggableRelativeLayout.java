/*
 * Splits one downward gesture between the two touch callbacks. onInterceptTouchEvent watches each
 * gesture from its start. It takes the gesture over only once the finger moves down past the touch
 * slop, and only if it did not start on mBottomItem. onTouchEvent then moves the whole layout
 * through translationY. On release it either runs mDoOnMaxDrag or animates back to 0. downY is
 * shared by both callbacks.
 */
package com.lanmelix.android.commonui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A panel the user can drag down to dismiss. Released past a third of its height it calls
 * mDoOnMaxDrag; released earlier it slides back. Drags that start on mBottomItem (for example a
 * text field) are left to that view.
 */
public class DraggableRelativeLayout extends RelativeLayout {

    /**
     * Example: for a 900 px panel, a release at 301 px runs the callback, while one at 300 px
     * slides back.
     */
    private static final float MAX_DRAG_FRACTION = 1f / 3f;

    private Function0<Unit> mDoOnMaxDrag;
    private View mBottomItem;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private boolean downOnBottomItem;

    public DraggableRelativeLayout(Context context) {
        this(context, null);
    }

    public DraggableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMDoOnMaxDrag(Function0<Unit> doOnMaxDrag) {
        mDoOnMaxDrag = doOnMaxDrag;
    }

    public void setMBottomItem(View bottomItem) {
        mBottomItem = bottomItem;
    }

    private boolean isOnBottomItem(MotionEvent event) {
        if (mBottomItem == null) {
            return false;
        }
        Rect bounds = new Rect();
        mBottomItem.getHitRect(bounds);
        // getHitRect gives the item's box in its parent's coordinates, matched against the touch
        // point in this layout's coordinates.
        return bounds.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the layout moves under the finger, which
                // would shift its own coordinates with every translation.
                downY = event.getRawY();
                dragging = false;
                downOnBottomItem = isOnBottomItem(event);
                // The down event is never taken, so children still receive taps.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts, so moving up never starts a drag.
                if (!downOnBottomItem && event.getRawY() - downY > touchSlop) {
                    dragging = true;
                }
                // Once dragging is true it stays true for the rest of the gesture, which then goes
                // to onTouchEvent.
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the down event. Returning true keeps the rest of the
                // gesture here.
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so moving above the start point leaves the panel where it began.
                setTranslationY(Math.max(0f, event.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Without a callback the panel always slides back, however far it was dragged.
                if (getTranslationY() > getHeight() * MAX_DRAG_FRACTION && mDoOnMaxDrag != null) {
                    mDoOnMaxDrag.invoke();
                } else {
                    animate().translationY(0f).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
