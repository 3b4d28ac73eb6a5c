/*
 * Declares what a checkout payment presenter offers its view: handling the drop-in result or
 * error, starting payment, paying from user funds, and controlling progress, the funds prompt and
 * checkout errors, with BundleWrapper as saved state.
 */
package checkout.presenter;

import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.DropInResult;
import com.lanmelix.android.checkout.mvp.views.CheckoutView;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;

import app.recycler.BundleWrapper;
import mvp.presenter.PresenterContract;

public interface CheckoutPaymentContract<VIEW extends CheckoutView> extends PresenterContract<VIEW, BundleWrapper> {
    void onDropInResult(DropInResult result, String mbPath);

    void onDropInError(BraintreeException e);

    void requestPayment();

    void payWithFunds(String merchantLogo, UserFunds userFunds);

    void hideProgress();

    void showFundsPrompt();

    void showCheckoutError(String message);
}
