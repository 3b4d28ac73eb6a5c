/*
 * Static setters that write the three injected fields of ObdeRelFragment. Direct assignment works
 * only because those fields are package-private and this class shares the fragment's package.
 */
package com.lanmelix.android.directory.mvp.views;

import com.lanmelix.android.directory.routing.ObdeRelRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import torvelin.ObdeRelPresenter;

/**
 * Assigns the injected members of {@link ObdeRelFragment}.
 */
public final class ObdeRelFragmentInjector {

    public static void injectObdeRelRouter(
            final ObdeRelFragment argFragment,
            final ObdeRelRouter argPresenter) {
        // Each setter overwrites the field unconditionally, with no null check, so calling it
        // twice keeps the last value.
        argFragment.obdeRelRouter = argPresenter;
    }

    public static void injectPresenter(
            final ObdeRelFragment argFragment,
            final ObdeRelPresenter argPresenter) {
        argFragment.presenter = argPresenter;
    }

    public static void injectProfileRouter(
            final ObdeRelFragment argFragment,
            final ProfileRouter argPresenter) {
        argFragment.profileRouter = argPresenter;
    }
}
