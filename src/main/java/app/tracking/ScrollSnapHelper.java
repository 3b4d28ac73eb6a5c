/*
 * Vertical snapping for a RecyclerView whose items can be taller than the list. On attach it
 * installs its own scroll listener, which records the scroll state and the latest vertical delta
 * and reports position changes to an optional PositionListener. Only very fast flings start a
 * capped smooth scroll to the next or current item; otherwise RecyclerView's own fling runs and
 * snapping happens when scrolling settles. The snap view is chosen from the first two children
 * according to the last scroll direction, and the distance aligns either the item's top or its
 * bottom depending on direction, size and the previously snapped view. When an accessibility
 * service is enabled, fling snaps are not started and the snap distance is zero.
 */
package app.tracking;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.ui.views.AccessibilityViewKt;

import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;

/**
 * A {@link SnapHelper} solution for when the layout extends beyond a parent layout. When an item is
 * out of view of the parent layout, snapping will scroll the view until either:
 * <ul>
 *     <li>top of the list in view (or bottom if scrolling down)</li>
 *     <li>The screen is completely filled with it's own content</li>
 *
 *     The last item in the list will be scrolled fully into view, if it's bottom in not already
 * </ul>
 *
 * A {@link PositionListener} can be provided to listen when views reach this position. This class
 * uses {@link OrientationHelper} to determine the direction of movement and position of views in the
 * layout, so this will only work with vertically scrolling layouts only.
 *
 * Steps to using:
 *
 * Call {@link #setPositionListener(PositionListener)} to set the listener. Then:
 * {@code new ScrollSnapHelper().attachToRecyclerView(recyclerView)}
 */
public class ScrollSnapHelper extends SnapHelper {

    /**
     * Set by attachToRecyclerView; most methods dereference it, so the helper must be attached
     * before any scrolling reaches them.
     */
    private RecyclerView recyclerView;

    /**
     * Always a vertical helper, cached for the last layout manager it was made for.
     */
    private OrientationHelper orientationHelper;
    /**
     * The same array is returned by every calculateDistanceToFinalSnap call; index 0 is never
     * written and stays 0, and only the vertical distance at index 1 changes.
     */
    private int[] distances = {0, 0};
    private PositionListener positionListener;
    /**
     * Last adapter position reported to the listener; starting at 0 means position 0 is not
     * reported until another position has been reported first.
     */
    private int currentPosition = 0;
    /**
     * Raw RecyclerView scroll state, where 0 is SCROLL_STATE_IDLE as checked by isIdle.
     */
    private int scrollState;
    /**
     * True between a fling that started a smooth scroll and the next distance calculation; while
     * true, hasPartiallyVisibleItem reports true so that snap is not skipped.
     */
    private boolean snapping;
    /**
     * Vertical delta of the last non-zero scroll; its sign gives the direction, positive when
     * moving toward later items, and steers findSnapView2 and calculateDistanceToSnap.
     */
    private int scrollDy;
    /**
     * Remembers the previous snap target so a second snap on the same view can align its bottom
     * instead of its top.
     */
    private View lastSnappedView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            scrollState = newState;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int scrollX, int scrollY) {
            // Zero-delta callbacks are skipped so they cannot wipe the recorded direction or
            // trigger a position report.
            if (scrollX != 0 || scrollY != 0) {
                scrollDy = scrollY;
                if (positionListener != null) {
                    // notifyPositionChanged calls the listener directly, so it only runs when one
                    // is set.
                    notifyPositionChanged(recyclerView, recyclerView.getLayoutManager());
                }
            }
        }
    };

    /**
     * Only flings faster than 10000 in either vertical direction are handled here; for example
     * velocityY 8000 or exactly 10000 returns false and RecyclerView flings normally, while -12000
     * tries a smooth scroll. The horizontal velocity plays no part in the threshold.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (!(velocityY < -10000 || velocityY > 10000)
                || !startSmoothScroll(recyclerView.getLayoutManager(), velocityX, velocityY)) {
            snapping = false;
        } else {
            snapping = true;
        }
        return snapping;
    }

    /**
     * Returns false, leaving the fling to RecyclerView, when no target position is found or an
     * accessibility service is on.
     */
    private boolean startSmoothScroll(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        RecyclerView.SmoothScroller smoothScroller = createScroller(layoutManager);
        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == -1 || AccessibilityViewKt.isAccessibilityServiceEnabled(recyclerView.getContext())) {
            return false;
        }
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // The listener is removed from the previously attached list so it is not left reporting
        // for a view this helper no longer manages.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // Removing before adding avoids registering the listener twice when the same
            // RecyclerView is attached again.
            recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.addOnScrollListener(scrollListener);
        }
        // The base class installs the fling handling that calls onFling; it throws
        // IllegalStateException if the RecyclerView already has a different OnFlingListener.
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // The distance is zero, meaning no snap, when an accessibility service is on or no item is
        // partly visible; otherwise it comes from calculateDistanceToSnap, which also updates
        // lastSnappedView.
        distances[1] = AccessibilityViewKt.isAccessibilityServiceEnabled(recyclerView.getContext()) || !hasPartiallyVisibleItem(
                layoutManager) ? 0 : calculateDistanceToSnap(targetView, getOrientationHelper(layoutManager));
        // Clearing the flag here means the next snap without a fast fling again needs a partly
        // visible item.
        snapping = false;
        return distances;
    }

    /**
     * Create the {@link LinearSmoothScroller} to scroll to the calculated position.<br>
     * The scrolling time of this implementation is capped at 100 ms.
     *
     * @param layoutManager The {@link RecyclerView.LayoutManager} associated with the attached
     *                      RecyclerView.
     * @return The {@link LinearSmoothScroller} used to handle the smooth scrolling, or {@code null}
     * if the layout manager does not provide scroll vectors.
     */
    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // The scroller is four times slower per pixel than LinearSmoothScroller's default, but
        // each scroll step is capped at 100; for example 1000 pixels at 480 dpi would take about
        // 208 and is cut to 100.
        return !(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) ? null : new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dt) {
                return Math.min(100, super.calculateTimeForScrolling(dt));
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state,
                    RecyclerView.SmoothScroller.Action action) {
                // The final offset is recomputed here rather than trusting the target position, so
                // the top or bottom alignment rules apply; this call also clears snapping and
                // records the target as lastSnappedView.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(),
                        targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero distance gives a zero time, and the action is then left unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Snapping after a normal scroll uses the direction-aware choice in findSnapView2 instead
        // of the base class's default.
        return findSnapView2(layoutManager);
    }

    /**
     * The current item is the attached child whose top is highest, even if most of it is off
     * screen; a forward fling targets the next position and a backward one targets the current
     * item itself. For example with the top child at position 4, a forward fling targets 5 and a
     * backward fling 4.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        View currentView = findStartView(layoutManager, getOrientationHelper(layoutManager));
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        boolean forwardDirection = false;
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(
                    itemCount - 1);
            if (vectorForEnd != null) {
                // A scroll vector toward the last item pointing in a negative direction means the
                // layout is reversed, so forward moves to a lower position.
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        return reverseLayout ? (forwardDirection ? currentPosition - 1 : currentPosition)
                : (forwardDirection ? currentPosition + 1 : currentPosition);

    }

    public boolean isIdle() {
        // Compares against 0, the RecyclerView idle state.
        return scrollState == 0;
    }

    /**
     * Returns this so the call can be chained before attachToRecyclerView.
     */
    public ScrollSnapHelper setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
        return this;
    }

    /**
     * With several children, picks the one covering the most of the list: a child crossing the top
     * scores its bottom edge, a child starting below the top scores the list height minus its top.
     * For example in a 1000 high list, a child from -300 to 400 scores 400 and one starting at 400
     * scores 600, so the second wins. The listener is only called when the chosen adapter position
     * differs from the last one reported.
     */
    private void notifyPositionChanged(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.getChildCount() > 1) {
            View snapView = null;
            int height = 0;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                if (child.getTop() <= 0 && child.getBottom() > 0 && height < child.getBottom()) {
                    snapView = child;
                    height = child.getBottom();
                } else if (child.getTop() > 0 && height < this.recyclerView.getHeight() - child.getTop()) {
                    snapView = child;
                    height = this.recyclerView.getHeight() - child.getTop();
                }
            }
            if (snapView != null &&
                    currentPosition != recyclerView.getChildAdapterPosition(snapView)) {
                currentPosition = recyclerView.getChildAdapterPosition(snapView);
                // With several children, atTop only checks for position 0, not whether its top is
                // aligned.
                positionListener.onPositionChanged(currentPosition, currentPosition == 0);
            }
        } else {
            // A single child is taken as the current item, and atTop additionally requires its top
            // to sit exactly at 0.
            View child = layoutManager.getChildAt(0);
            if (currentPosition != recyclerView.getChildAdapterPosition(child)) {
                currentPosition = recyclerView.getChildAdapterPosition(child);
                positionListener.onPositionChanged(
                        currentPosition, currentPosition == 0 && child.getTop() == 0);
            }
        }
    }

    /**
     * Returns how far to scroll, positive toward later items, to align either the target's top
     * with the start padding or its bottom with the list bottom. The adapter must be a
     * LoadingRecyclerAdapter, since its item count is read through a cast. For example in a 1000
     * high list, a 1500 high item spanning -800 to 700 while scrolling up gives 700 - 1000 = -300,
     * bringing its bottom to the list bottom.
     */
    private int calculateDistanceToSnap(View targetView, OrientationHelper helper) {
        int distance;
        if (scrollDy > 0) {
            // Moving down, the last item's bottom is aligned only when it was also the previous
            // snap target, so it first snaps to its top and a further snap then shows its end.
            if (recyclerView.getChildAdapterPosition(targetView) ==
                    ((LoadingRecyclerAdapter) recyclerView.getAdapter()).getItems().size() - 1 &&
                    lastSnappedView == targetView) {
                distance = targetView.getBottom() - recyclerView.getHeight();
            } else {
                distance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            }
        } else if (targetView.getHeight() > recyclerView.getHeight() &&
                lastSnappedView != targetView &&
                !isTallerThanRecycler(targetView)) {
            distance = targetView.getBottom() - recyclerView.getHeight();
        } else {
            distance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        // Recorded on every calculation, so the next call on the same view takes the other
        // alignment where the rules above differ.
        lastSnappedView = targetView;
        return distance;
    }

    /**
     * @return {@code true} if a view's visible height is greater or equal to the height of the recycler
     */
    private boolean isTallerThanRecycler(View view) {
        final Rect visibleRect = new Rect();
        view.getLocalVisibleRect(visibleRect);
        return visibleRect.bottom - visibleRect.top >= recyclerView.getHeight();
    }

    /**
     * Returns the child with the smallest decorated start; on equal starts the earlier child is
     * kept, and null is returned only for an empty layout.
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int startest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            if (childStart < startest) {
                startest = childStart;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Looks only at the first two attached children, seeding the running bottom with the first
     * child's bottom. Moving down, it prefers the later child whose bottom is at least the running
     * value and which shows at least 15% of the list height; moving up, it prefers a child with a
     * bottom no greater than the running value that does not fill the list. For example moving up
     * with a first child exactly filling the list and a second below it, nothing qualifies and
     * null means no snap.
     */
    private View findSnapView2(RecyclerView.LayoutManager layoutManager) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        Rect mVisibleRect = new Rect();
        int height = Integer.MAX_VALUE;

        for (int i = 0; i < (childCount > 2 ? 2 : childCount); i++) {
            final View child = layoutManager.getChildAt(i);
            child.getLocalVisibleRect(mVisibleRect);
            if (height == Integer.MAX_VALUE) {
                height = child.getBottom();
            }
            if (scrollDy > 0) {
                if (child.getBottom() >= height &&
                        mVisibleRect.bottom - mVisibleRect.top >= recyclerView.getHeight() * .15) {
                    height = child.getBottom();
                    closestChild = child;
                }
            } else {
                if (child.getBottom() <= height &&
                        mVisibleRect.bottom - mVisibleRect.top != recyclerView.getHeight()) {
                    height = child.getBottom();
                    closestChild = child;
                }
            }
            mVisibleRect.setEmpty();
        }
        return closestChild;
    }

    private OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        // Created from the layout manager passed and reused until a different one is passed.
        if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return orientationHelper;
    }

    private boolean hasPartiallyVisibleItem(RecyclerView.LayoutManager layoutManager) {
        // During a fling snap this returns true straight away, and with a single child it returns
        // false.
        if (!snapping && layoutManager.getChildCount() > 1) {
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                final View child = layoutManager.getChildAt(i);
                final Rect mVisibleRect = new Rect();
                child.getLocalVisibleRect(mVisibleRect);
                // Children are scanned top to bottom: the first one filling the list ends the scan
                // with false, and the first showing between 15% and 85% of the list height gives
                // true; for example in a 1000 high list, visible heights 100 then 500 return true
                // on the second.
                if (mVisibleRect.bottom - mVisibleRect.top >= recyclerView.getHeight()) {
                    break;
                } else if (mVisibleRect.bottom - mVisibleRect.top >= recyclerView.getHeight() * .15 &&
                        mVisibleRect.bottom - mVisibleRect.top <
                                recyclerView.getHeight() * .85) {
                    return true;
                }
            }
            return snapping;
        }
        return snapping;
    }

    public interface PositionListener {

        /**
         * Called when the current snapped position changes.
         *
         * @param position The current position.
         * @param atTop    If the current view is at the top of the RecyclerView.
         */
        void onPositionChanged(int position, boolean atTop);
    }
}
