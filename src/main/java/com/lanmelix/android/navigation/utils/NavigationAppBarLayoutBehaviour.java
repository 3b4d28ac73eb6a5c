package com.lanmelix.android.navigation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Custom {@link AppBarLayout.Behavior} that stops non-touch nested scrolling once the app bar reaches an edge.
 */
public class NavigationAppBarLayoutBehaviour extends AppBarLayout.Behavior {

    /**
     * Constructor used when the behaviour is inflated from XML
     */
    public NavigationAppBarLayoutBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Extra constructor to allow instantiation of this class programatically
     */
    public NavigationAppBarLayoutBehaviour() {
        super();
    }

    /**
     * Validate whether the nested scroll includes any velocity at an edge of the scroll,
     * if so stop the nested scroll on the target.
     * @param dy vertical distance scrolled by the nested scrolling child
     * @param child AppBarLayout
     * @param target target view that is receiving the nested scrolling event
     * @param type scroll input type
     */
    private void handleEdgeScroll(int dy, AppBarLayout child, View target, int type) {
        // 1 is the non-touch (fling) scroll type
        if (type == 1) {
            int offset = getTopAndBottomOffset();
            // Edge test, by example: with a total scroll range of 300, an upward dy of -8 at
            // offset 0 or a downward dy of 12 at offset -300 both count as an edge. Any offset in
            // between never does.
            if ((dy < 0 && offset == 0) || (dy > 0 && offset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Runs after super so the default pre-scroll handling happens first. Only dy is checked,
        // and dx is ignored.
        handleEdgeScroll(dy,child,target,type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes dyUnconsumed, the part the target left over, so the check sees the scroll that
        // goes past the target.
        handleEdgeScroll(dyUnconsumed,child,target,type);
    }
}
