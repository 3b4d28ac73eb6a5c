/*
 * Implements SnapHelper's three hooks for a horizontal layout. findSnapView picks the laid-out
 * child whose decorated start is nearest the snap line, which is the list start after padding plus
 * peekAmount. calculateDistanceToFinalSnap gives the scroll still needed to bring a view's start
 * onto that line. findTargetSnapPosition steps itemsPerFling items from the snap view in the
 * fling's direction. One horizontal OrientationHelper is cached and rebuilt whenever a different
 * layout manager is passed. peekAmount starts at 0, and later snaps use any new value set.
 */
package snaphelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a horizontal carousel so that an item starts peekAmount pixels after the list's start,
 * leaving that much of the previous item in view. A fling moves at most itemsPerFling items.
 */
public class CarouselSnapHelper extends SnapHelper {

    private final int itemsPerFling;
    private int peekAmount;
    private OrientationHelper helper;
    private RecyclerView.LayoutManager helperFor;

    public CarouselSnapHelper(int itemsPerFling) {
        this.itemsPerFling = itemsPerFling;
    }

    public void setPeekAmount(int peekAmount) {
        this.peekAmount = peekAmount;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null || helperFor != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
            helperFor = layoutManager;
        }
        return helper;
    }

    private int snapLine(OrientationHelper orientationHelper) {
        return orientationHelper.getStartAfterPadding() + peekAmount;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] distance = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper orientationHelper = helper(layoutManager);
            // A positive result means the view starts past the line and the list scrolls forward.
            // For example, start 150, padding 16 and peek 40 give 150 - 56 = 94 pixels. The
            // vertical distance stays 0, and a layout that can't scroll horizontally gets {0, 0}.
            distance[0] = orientationHelper.getDecoratedStart(targetView) - snapLine(orientationHelper);
        }
        return distance;
    }

    /**
     * The item whose start is nearest the snap line.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally() || layoutManager.getChildCount() == 0) {
            return null;
        }
        OrientationHelper orientationHelper = helper(layoutManager);
        int line = snapLine(orientationHelper);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(orientationHelper.getDecoratedStart(child) - line);
            // Strict less-than keeps the earlier child in layout order when two are equally near.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        int itemCount = layoutManager.getItemCount();
        if (snapView == null || itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(snapView);
        // Any positive velocityX counts as a forward fling whatever its speed, and velocityY is
        // ignored. For example, snap view at 3, itemsPerFling 2 and itemCount 4 give 5, which is
        // clamped to 3.
        int target = velocityX > 0 ? position + itemsPerFling : velocityX < 0 ? position - itemsPerFling : position;
        return Math.max(0, Math.min(itemCount - 1, target));
    }
}
