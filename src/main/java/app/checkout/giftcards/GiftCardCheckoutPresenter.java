/*
 * Checkout payment contract for gift cards, adding validateCode, which reports whether an entered
 * code is acceptable.
 */
package app.checkout.giftcards;

import com.lanmelix.android.giftcards.mvp.views.GiftCardCheckoutView;

import checkout.presenter.CheckoutPaymentContract;

public interface GiftCardCheckoutPresenter extends CheckoutPaymentContract<GiftCardCheckoutView>{
    boolean validateCode(String code);
}
