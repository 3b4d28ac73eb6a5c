/*
 * Presenter for cinema checkout confirmation, built on the inherited payment flow.
 * showCheckoutError stores a reference that onCheckoutComplete later packs into a
 * CheckoutConfirmationInfo, so the reference is null unless showCheckoutError ran first. When
 * checkout completes, a purchase analytics event is tracked and then the view navigates to
 * confirmation. validateReference checks the reference as an email address and shows or hides the
 * view's error to match.
 */
package app.checkout.confirmation;

import checkout.presenter.CheckoutPaymentPresenter;

import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.checkout.models.CheckoutOfferInfo;
import com.lanmelix.android.cinemas.mvp.views.CinemaCheckoutView;

import app.analytics.AnalyticFirebaseCommerceParameters;
import app.analytics.CinemaPurchaseEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import orders.data.OrdersRepository;

import app.helpers.CheckoutSummaries;

import analytics.AnalyticsEventTracker;

import validation.EmailValidator;

public class CheckoutConfirmationPresenterImpl extends CheckoutPaymentPresenter<CinemaCheckoutView> implements CheckoutConfirmationPresenter {
	/**
	 * Set only by showCheckoutError and read when the confirmation object is built.
	 */
	private String confirmationReference;

	public CheckoutConfirmationPresenterImpl(OrdersRepository ordersRepository, CheckoutInfo checkoutInfo,
											 String numberPlate, AnalyticsEventTracker analyticsEventTracker, AnalyticFirebaseCommerceParameters analytics) {
		super(ordersRepository, checkoutInfo, numberPlate, new CompositeDisposable(), false, analyticsEventTracker, analytics);
	}

	@Override
	protected String getCheckoutTag(CheckoutInfo checkoutInfo) {
		return CheckoutSummaries.describeOffers(checkoutInfo);
	}

	@Override
	protected void onCheckoutComplete(AnalyticsEventTracker tracker, String checkoutId, CheckoutInfo info, boolean canEmail) {
		CheckoutConfirmationInfo confirmationInfo = new CheckoutConfirmationInfo(confirmationReference, checkoutId, info,
				true, canEmail);
		// Tracking runs before navigation and uses the CheckoutInfo read back from the
		// confirmation object.
		deliverConfirmation(tracker, confirmationInfo.getInfo());
		getView().navigateToConfirmation(confirmationInfo);
	}

	@Override
	public void showCheckoutError(String reference) {
		this.confirmationReference = reference;
	}

	public void deliverConfirmation(AnalyticsEventTracker tracker, CheckoutInfo info) {
		// Builds the purchase event from the checkout id, merchant name, currency, dollar amount
		// and one item per selected offer, then sends it through the given tracker.
		AnalyticFirebaseCommerceParameters.CinemaPurchase eventParameters = analytics.new CinemaPurchase(info.getCheckoutId(), info.getMerchantName(),
				getCurrencyCode(info), getAmountDollars(info), buildOffers(info));
		tracker.track(CinemaPurchaseEvent.INSTANCE.create(eventParameters));
	}

	private List<AnalyticFirebaseCommerceParameters.CinemaItem> buildOffers(CheckoutInfo info) {
		ArrayList<AnalyticFirebaseCommerceParameters.CinemaItem> offers = new ArrayList<>();
		// Produces one analytics item per selected offer, so an empty selection yields an empty
		// list. Each item takes the amount derived from the whole checkout and the merchant's name
		// and location.
		for (CheckoutOfferInfo offer : info.getSelectedOffers()) {
			AnalyticFirebaseCommerceParameters.CinemaItem item = analytics.new CinemaItem(offer.getOfferTitle(), offer.getOfferDescription(), info.getMerchantName(),
					"", getAmountDollars(info), offer.getValidDays(), info.getMerchantLocation());
			offers.add(item);
		}
		return offers;
	}

	private boolean isReferenceValid(String reference) {
		return new EmailValidator().isValidEmail(reference);
	}

	@Override
	public boolean validateReference(String reference) {
		// The caller gets the result and the view's error state changes with it in the same call.
		if (isReferenceValid(reference)) {
			getView().hideError();
			return true;
		} else {
			getView().showError();
			return false;
		}
	}
}
