/*
 * Assigns the given series presenter to the fragment's package-private presenter field, the field
 * that getPresenter returns.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import app.pelvilin.presenters.PelvilinSeriesPresenter;

public final class EndOfSeriesGenericFragmentInjector {

    public static void injectPresenter(EndOfSeriesGenericFragment endOfSeriesGenericFragment,
                                       PelvilinSeriesPresenter presenter) {
        endOfSeriesGenericFragment.presenter = presenter;
    }
}
