/*
 * Defines what the checkout screen must show, from loading state and order details to the card
 * drop-in and a set of payment error dialogs. The default methods map presenter-facing names onto
 * those screen calls, so an implementer supplies only the abstract methods. Several distinct
 * failures share one dialog. On the funds path, showFundsSelection goes straight to submitPayment.
 */
package com.lanmelix.android.checkout.mvp.views;

import com.braintreepayments.api.DropInRequest;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

public interface CheckoutView  extends MvpView{
    void submitPayment();

    void hideLoading();

    void showTimeoutDialog();

    void showSaveCardError();

    void launchDropIn(DropInRequest dropInRequest, String clientToken) ;

    void showLoading();

    void showOrderImage(ApiImage merchantImage);

    void showPayButtonPrice(CheckoutInfo checkoutInfo);

    void showOrderSummary(CheckoutInfo checkoutInfo, String orderNumber, String email);

    void showConfirmText();

    void showGatewayError();

    void showBhnApiError();

    void showConfirmationEmailError();

    void showChargeRefundError();

    void showChargeCaptureError();

    void showNgcApiError();

    void showChargeGeneralError();

    void showOutOfStockError();

    void showChargeAuthError();

    void showDiscountResolverError();

    void showExitDialog();

    // The payment presenter's calls, each shown through the screen's own dialogs and views.
    default void showDropIn(DropInRequest dropInRequest, String clientToken) {
        launchDropIn(dropInRequest, clientToken);
    }

    default void showMerchantLogo(ApiImage merchantLogo) {
        showOrderImage(merchantLogo);
    }

    /**
     * The presenter's order summary string is passed in as the orderNumber argument of
     * showOrderSummary.
     */
    default void showCheckoutDetails(CheckoutInfo checkoutInfo, String orderSummary, String email) {
        showOrderSummary(checkoutInfo, orderSummary, email);
    }

    default void showCardPaymentMethod(CheckoutInfo checkoutInfo) {
        showPayButtonPrice(checkoutInfo);
    }

    default void showFundsPaymentMethod() {
        showConfirmText();
    }

    /**
     * Paying from funds needs no further input, so the selection submits at once.
     */
    default void showFundsSelection() {
        submitPayment();
    }

    /**
     * The funds prompt is shown as the exit confirmation dialog.
     */
    default void showFundsPrompt() {
        showExitDialog();
    }

    /**
     * Drop-in, duplicate-token and token-not-found failures all share the gateway dialog, so the
     * user cannot tell them apart.
     */
    default void showDropInError() {
        showGatewayError();
    }

    /**
     * Buyer authentication failures and funds authorization failures both map to the charge-auth
     * dialog.
     */
    default void showBuyerAuthenticationFailedError() {
        showChargeAuthError();
    }

    default void showFundsAuthorizationError() {
        showChargeAuthError();
    }

    default void showDuplicateTokenError() {
        showGatewayError();
    }

    default void showTokenNotFoundError() {
        showGatewayError();
    }

    /**
     * A not-found result is shown to the user as out of stock.
     */
    default void showNotFoundError() {
        showOutOfStockError();
    }

    /**
     * The currency, phone verification, balance and generic payment failures from here down all
     * fall back to the general charge error.
     */
    default void showUnsupportedCurrencyError() {
        showChargeGeneralError();
    }

    default void showPhoneNotVerifiedError() {
        showChargeGeneralError();
    }

    default void showNoFundBalanceError() {
        showChargeGeneralError();
    }

    default void showInsufficientBalanceError() {
        showChargeGeneralError();
    }

    default void showPaymentFailedError() {
        showChargeGeneralError();
    }

    default void showPaymentError() {
        showChargeGeneralError();
    }
}
