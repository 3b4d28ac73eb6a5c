/*
 * Writes a given series presenter directly into the no-other-selected end-of-series fragment's
 * package-visible presenter field.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import app.pelvilin.presenters.PelvilinSeriesPresenter;

public final class EndOfSeriesNoOtherSelectedFragmentInjector {

    public static void injectPresenter(WellbeingEndOfSeriesNoOtherSelectedFragment fragment, PelvilinSeriesPresenter presenter) {
        fragment.presenter = presenter;
    }
}
