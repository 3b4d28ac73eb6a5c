/*
 * Assigns the presenter straight to the fragment's package-private injected field, the one its
 * @Inject annotation marks.
 */
package com.lanmelix.android.cinemas.mvp.views;

import checkout.presenter.CheckoutConfirmationPresenter;

public final class CinemaConfirmationFragmentInjector {
    public static void injectPresenter(CinemaConfirmationFragment instance,
        CheckoutConfirmationPresenter presenter) {
        instance.presenter = presenter;
    }
}
