/*
 * Turns AppBarLayout offset callbacks into one of three states and calls the matching abstract
 * hook only when the state changes. currentState keeps the last state between callbacks.
 */
package app.ui2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports whether the AppBarLayout is fully expanded, fully collapsed or somewhere in between.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded. An offset whose magnitude reaches the total scroll
        // range means collapsed, and anything in between is idle.
        if (verticalOffset == 0) {
            if (currentState != STATE_EXPANDED) {
                onExpanded(appBarLayout);
            }
            currentState = STATE_EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != STATE_COLLAPSED) {
                onCollapsed(appBarLayout);
            }
            currentState = STATE_COLLAPSED;
        } else {
            if (currentState != STATE_IDLE) {
                onIdle(appBarLayout);
            }
            currentState = STATE_IDLE;
        }
    }

    private static final int STATE_EXPANDED = 2;
    private static final int STATE_COLLAPSED = 1;
    // either in transition or in rest state.
    private static final int STATE_IDLE = 0;
    /**
     * Starts idle, so a first callback partway through the range fires no hook, while a first
     * offset of 0 fires onExpanded.
     */
    private int currentState = STATE_IDLE;

    public abstract void onExpanded(AppBarLayout appBarLayout);

    public abstract void onCollapsed(AppBarLayout appBarLayout);

    public abstract void onIdle(AppBarLayout appBarLayout);
}
