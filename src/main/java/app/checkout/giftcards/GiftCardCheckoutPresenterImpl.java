/*
 * Drives gift card checkout on top of CheckoutPaymentPresenter. validateCode checks the entered
 * value with EmailValidator and toggles the view's progress indicator, and showCheckoutError
 * stores its message in _code. onCheckoutComplete wraps _code, the order id and the checkout info
 * in a confirmation, sends a gift card purchase analytics event, then shows the confirmation. The
 * checkout tag is the whole-number discount percentage.
 */
package app.checkout.giftcards;

import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.checkout.models.CheckoutOfferInfo;
import com.lanmelix.android.giftcards.mvp.views.GiftCardCheckoutView;
import com.lanmelix.android.lifeworksdata.core.PercentFormatter;

import app.analytics.AnalyticFirebaseCommerceParameters;
import app.analytics.GiftCardPurchaseEvent;

import checkout.presenter.CheckoutPaymentPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEventTracker;

import orders.data.OrdersRepository;

import validation.EmailValidator;

public class GiftCardCheckoutPresenterImpl extends CheckoutPaymentPresenter<GiftCardCheckoutView> implements GiftCardCheckoutPresenter {

    /**
     * Null until showCheckoutError runs; its latest message becomes the first value of the
     * confirmation built in onCheckoutComplete.
     */
    private String _code;

    public GiftCardCheckoutPresenterImpl(OrdersRepository ordersRepository,
                                         CheckoutInfo checkoutInfo,
                                         String checkoutTag,
                                         boolean isVisaTermsChecked,
                                         AnalyticsEventTracker eventTracker, AnalyticFirebaseCommerceParameters analytics) {
        // Each presenter gets its own new CompositeDisposable for the base class.
        super(ordersRepository,
                checkoutInfo,
                checkoutTag,
                new CompositeDisposable(),
                isVisaTermsChecked,
                eventTracker,
                analytics );
    }

    @Override
    public void showCheckoutError(String message) {
        _code = message;
    }

    @Override
    protected String getCheckoutTag(CheckoutInfo checkoutInfo) {
        // The int cast drops any fraction, so a 12.9 discount gives the tag "12".
        return String.valueOf((int) checkoutInfo.getDiscountPercentage());
    }

    /**
     * @param username the entered text to validate
     * @return true if it is valid, else false
     */
    @Override
    public boolean validateCode(String username) {
        EmailValidator emailValidator = new EmailValidator();
        boolean isValidUsername = emailValidator.isValid(username);
        // The progress indicator (which hides the pay button) is made visible only when the entered
        // value fails validation, and hidden otherwise.
        getView().setProgressVisible(!isValidUsername);

        return isValidUsername;
    }
    
    @Override
    protected void onCheckoutComplete(AnalyticsEventTracker eventTracker, String orderId, CheckoutInfo checkoutInfo, boolean couponSent) {
        final CheckoutConfirmationInfo confirmationInfo = new CheckoutConfirmationInfo(_code,
        orderId,
        checkoutInfo,
        false,
        couponSent);



        // Analytics receive the checkout info held by the confirmation, and they are sent before
        // the view shows it.
        sendConfirmation(eventTracker,
        confirmationInfo.getInfo());

        getView().showConfirmation(confirmationInfo);
    }

    /**
     * Builds one commerce item per selected offer, and only the title varies. The discount label,
     * amount, offer count, balance due and merchant fields repeat checkout-level values, so two
     * offers give two items that both carry the count 2.
     */
    private List<AnalyticFirebaseCommerceParameters.CommerceItem> buildOfferItems(CheckoutInfo checkoutInfo) {
        List<AnalyticFirebaseCommerceParameters.CommerceItem> commerceItems = new ArrayList<>();
        for (CheckoutOfferInfo item : checkoutInfo.getSelectedOffers()) {
            // The label is the formatted percentage followed by " Discount", and each item is
            // created through the inherited analytics instance.
            commerceItems.add(analytics.new CommerceItem(item.getOfferTitle(),
                    PercentFormatter.formatPercent(checkoutInfo.getDiscountPercentage()) + " Discount",
                    new ArrayList<>(),
                    getAmountDollars(checkoutInfo),
                    checkoutInfo.getSelectedOffers().size(),
                    calculateBalanceDue(checkoutInfo),
                    checkoutInfo.getMerchantName(),
                    checkoutInfo.getMerchantLocation()));
        }

        return commerceItems;
    }

    /**
     * Builds one purchase event from the checkout id, merchant name, currency, amount and offer
     * items, and tracks it once.
     */
    public void sendConfirmation(AnalyticsEventTracker eventTracker, CheckoutInfo checkoutInfo) {
        AnalyticFirebaseCommerceParameters.GiftCardPurchase purchaseParameters = analytics.new GiftCardPurchase(checkoutInfo.getCheckoutId(), checkoutInfo.getMerchantName(),
                getCurrencyCode(checkoutInfo), getAmountDollars(checkoutInfo), buildOfferItems(checkoutInfo));

        eventTracker.track(GiftCardPurchaseEvent.INSTANCE.create(purchaseParameters));
    }
}
