/*
 * Static setters write the insets tracker and the router straight into an AlraNixLandFragment's
 * public fields, each call replacing any earlier value.
 */
package com.lanmelix.android.alranix.mvp.view;

import app.ui2.ContentInsetsTracker;

import com.lanmelix.android.alranix.routing.RewardsRouter;

/**
 * Assigns injected dependencies to {@link AlraNixLandFragment}.
 */
public final class AlraNixLandFragmentInjector {

    /**
     * Fills the field that onResume reads through getFloatingViewSafeAreaListener.
     */
    public static void setFloatingViewSafeAreaListener(AlraNixLandFragment alraNixLandFragment,
                                                       final ContentInsetsTracker floatingViewSafeAreaListener) {
        alraNixLandFragment.floatingViewSafeAreaListener =
                floatingViewSafeAreaListener;
    }

    /**
     * Fills the field that the how-it-works menu item reads through getRouter.
     */
    public static void setRouter(AlraNixLandFragment alraNixLandFragment,
                                                          RewardsRouter router) {
        alraNixLandFragment.router = router;
    }
}
