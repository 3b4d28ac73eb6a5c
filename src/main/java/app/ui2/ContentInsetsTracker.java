/*
 * Tracks two inset rectangles, one for activities and one for fragments, and reports their
 * per-side maximum to a BoundsListener. startTracking registers both the screen-change observer,
 * built with this object as its ScreenCallbacks, and a foreground checker; stopTracking
 * unregisters them. While tracking is active, each activity or fragment that becomes available
 * resets its own insets to zero, and a return to the foreground resets both. Each setter stores
 * its values, recomputes the combined rectangle and passes it to the listener if one is set.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;

import androidx.fragment.app.Fragment;

import com.lanmelix.android.commonutils.AppForegroundBackgroundChecker;
import com.lanmelix.android.commonutils.ScreenCallbacks;
import com.lanmelix.android.commonutils.ScreenChangeTracker;

public final class ContentInsetsTracker implements ScreenCallbacks {

    private final ScreenChangeTracker lifecycleObserver = new ScreenChangeTracker(this);
    /**
     * The foreground flag is set before the insets are zeroed. Because the two insets are set one
     * after the other, a listener is called twice in a row.
     */
    private final AppForegroundBackgroundChecker foregroundChecker = new AppForegroundBackgroundChecker(new AppForegroundBackgroundChecker.Callback() {
        @Override
        public void onForeground() {
            setForeground(true);
            setActivityInsets(0, 0, 0, 0);
            setFragmentInsets(0, 0, 0, 0);
        }

        @Override
        public void onBackground() {
            setForeground(false);
        }
    });

    private boolean foreground;
    private boolean active;

    private Rect activityInsets = new Rect();
    private Rect fragmentInsets = new Rect();
    private Rect combinedInsets = new Rect();
    /**
     * Set during tracking when an activity becomes available, or when a fragment does while in the
     * background. Only startTracking clears it.
     */
    private boolean pendingInsets;
    private BoundsListener listener;

    /**
     * Recomputes the maximum on each call and returns a new Rect instead of the cached
     * combinedInsets, so a caller may change the result.
     */
    public Rect getCombinedInsets() {
        return unionRects(activityInsets, fragmentInsets);
    }

    public boolean hasPendingInsets() {
        return pendingInsets;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void setListener(BoundsListener listener) {
        this.listener = listener;
    }

    public void startTracking(Application app) {
        pendingInsets = false;
        active = true;
        lifecycleObserver.register(app);
        foregroundChecker.register();
    }

    public void stopTracking(Application app) {
        active = false;
        lifecycleObserver.unregister(app);
        foregroundChecker.unregister();
    }

    public void setActivityInsets(int left, int top, int right, int bottom) {
        activityInsets.set(left, top, right, bottom);
        combinedInsets = unionRects(fragmentInsets, activityInsets);
        if (listener != null) {
            listener.onBoundsChanged(combinedInsets);
        }
    }

    public void setFragmentInsets(int left, int top, int right, int bottom) {
        fragmentInsets.set(left, top, right, bottom);
        combinedInsets = unionRects(activityInsets, fragmentInsets);
        if (listener != null) {
            listener.onBoundsChanged(combinedInsets);
        }
    }

    /**
     * Takes the larger value on each side. For example, a = (8, 0, 0, 0) and b = (0, 24, 0, 16)
     * give (8, 24, 0, 16).
     */
    private Rect unionRects(Rect a, Rect b) {
        return new Rect(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    @Override
    public void onActivityAvailable(Activity activity) {
        if (active) {
            pendingInsets = true;
            setActivityInsets(0, 0, 0, 0);
        }
    }

    @Override
    public void onFragmentAvailable(Fragment fragment) {
        if (active) {
            if (!foreground) {
                pendingInsets = true;
            }
            setFragmentInsets(0, 0, 0, 0);
        }
    }
}
