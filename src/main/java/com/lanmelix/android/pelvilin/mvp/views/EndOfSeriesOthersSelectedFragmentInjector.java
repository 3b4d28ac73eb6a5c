/*
 * Writes a given category presenter directly into the others-selected end-of-series fragment's
 * package-visible presenter field.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import app.pelvilin.presenters.PelvilinCategoryPresenter;

public final class EndOfSeriesOthersSelectedFragmentInjector {

    public static void injectPresenter(WellbeingEndOfSeriesOthersSelectedFragment fragment, PelvilinCategoryPresenter presenter) {
        fragment.presenter = presenter;
    }
}
