/*
 * Assigns a presenter to EndOfCategoryOthersSelectedFragment's package-private presenter field,
 * the field that getPresenter returns.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import app.pelvilin.presenters.PelvilinCategoryPresenter;

public final class EndOfCategoryOthersSelectedFragmentInjector {

    public static void injectPresenter(
            EndOfCategoryOthersSelectedFragment endOfCategoryOthersSelectedFragment,
            PelvilinCategoryPresenter presenter) {
        endOfCategoryOthersSelectedFragment.presenter = presenter;
    }
}
