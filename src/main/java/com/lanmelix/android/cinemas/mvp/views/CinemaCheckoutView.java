/*
 * Adds to the generic checkout view the calls to show or hide the email error and to move on to
 * confirmation.
 */
package com.lanmelix.android.cinemas.mvp.views;

import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.mvp.views.CheckoutView;

public interface CinemaCheckoutView extends CheckoutView {
    void hideError();
    void showError();
    void navigateToConfirmation(CheckoutConfirmationInfo info);
}
