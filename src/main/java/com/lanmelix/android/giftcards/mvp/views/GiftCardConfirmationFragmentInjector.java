/*
 * Static setters for GiftCardConfirmationFragment's two @Inject fields, using package access; each
 * stores its argument unchanged.
 */
package com.lanmelix.android.giftcards.mvp.views;

import checkout.presenter.CheckoutConfirmationPresenter;

import rendering.MessageComponentRenderer;

public final class GiftCardConfirmationFragmentInjector {
    public static void injectDescriptionFormatter(final GiftCardConfirmationFragment _instance,
            final MessageComponentRenderer instance) {
        _instance.descriptionFormatter = instance;
    }

    public static void injectPresenter(final GiftCardConfirmationFragment _instance,
            final CheckoutConfirmationPresenter instance) {
        _instance.presenter = instance;
    }
}
