/*
 * View contract for gift-card checkout, adding confirmation hand-off and progress toggling to
 * CheckoutView.
 */
package com.lanmelix.android.giftcards.mvp.views;

import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.mvp.views.CheckoutView;

public interface GiftCardCheckoutView extends CheckoutView {

  void showConfirmation(CheckoutConfirmationInfo confirmationInfo);

  void setProgressVisible(boolean visible);
}
