/*
 * Presenter contract for cinema checkout confirmation that adds a check on a reference string.
 */
package app.checkout.confirmation;

import checkout.presenter.CheckoutPaymentContract;

import com.lanmelix.android.cinemas.mvp.views.CinemaCheckoutView;

public interface CheckoutConfirmationPresenter extends CheckoutPaymentContract<CinemaCheckoutView> {
	boolean validateReference(String reference);
}
