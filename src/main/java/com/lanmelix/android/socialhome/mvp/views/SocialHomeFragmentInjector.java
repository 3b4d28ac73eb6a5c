/*
 * A static setter writes the insets tracker straight into a SocialHomeFragment's field, replacing
 * any earlier value with whatever is passed, null included.
 */
package com.lanmelix.android.socialhome.mvp.views;

import app.ui2.ContentInsetsTracker;

/**
 * Assigns injected dependencies to {@link SocialHomeFragment}.
 */
public final class SocialHomeFragmentInjector {

    public static void setFloatingViewSafeAreaListener(SocialHomeFragment socialHomeFragment,
                                                       final ContentInsetsTracker
                                                               floatingViewSafeAreaListener) {
        socialHomeFragment.floatingViewSafeAreaListener = floatingViewSafeAreaListener;
    }
}
