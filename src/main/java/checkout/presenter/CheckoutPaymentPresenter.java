/*
 * Drives the payment step of checkout by card or by funds, chosen once by useFunds. On the card
 * path requestPayment fetches a client token, the view opens a drop-in with 3-D Secure, and
 * onDropInResult builds a Payment from the payable offers and submits it. On the funds path the
 * view shows fund selection, then payWithFunds builds and submits a FundPayment. Both paths hide
 * loading and end in the subclass's onCheckoutComplete or in handlePaymentError. All subscriptions
 * share one CompositeDisposable, which onStop clears.
 */
package checkout.presenter;

import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.ThreeDSecureRequest;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.checkout.models.CheckoutOfferInfo;
import com.lanmelix.android.checkout.mvp.views.CheckoutView;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.orders.parameters.Payment;
import com.lanmelix.android.lifeworksdata.orders.parameters.PaymentExpectedPrice;
import com.lanmelix.android.lifeworksdata.orders.parameters.PaymentOrder;
import com.lanmelix.android.lifeworksdata.orders.responses.ClientTokenProvider;
import com.lanmelix.android.lifeworksdata.orders.responses.OrdersResponse;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;
import com.lanmelix.android.lifeworksdata.alranix.parameters.FundPayment;

import app.analytics.AnalyticFirebaseCommerceParameters;
import app.recycler.BundleWrapper;
import mvp.presenter.BasePresenter;
import analytics.AnalyticsEventTracker;
import orders.data.OrdersRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

public abstract class CheckoutPaymentPresenter<VIEW extends CheckoutView> extends BasePresenter<VIEW, BundleWrapper>
        implements CheckoutPaymentContract<VIEW> {

    protected AnalyticFirebaseCommerceParameters analytics;

    /**
     * Passed unchanged to the view's showCheckoutDetails in onStart.
     */
    private final String analyticsTag;

    private OrdersRepository checkoutService;

    /**
     * Prices are read as hundredths of the unit: every conversion for display divides the amount
     * by 100.
     */
    private CheckoutInfo checkoutInfo;

    /**
     * True selects the funds path and false the card path; it also chooses which price becomes the
     * card payment's expected price.
     */
    private boolean useFunds;

    /**
     * Discount price as a plain decimal string for the 3-D Secure request; an amount of 1999
     * becomes "19.99".
     */
    private String formattedAmount;

    /**
     * Null until the first card submission and again after a failure; while it is set, later
     * submissions reuse it and the new Payment is not sent.
     */
    private Observable<LifeWorksResponse<OrdersResponse>> orderRequest;

    private CompositeDisposable disposables;

    private AnalyticsEventTracker checkoutFlow;

    public CheckoutPaymentPresenter(OrdersRepository orderHistoryService, CheckoutInfo checkoutInfo,
                                    String analyticsTag, CompositeDisposable disposables,
                                    boolean useFunds, AnalyticsEventTracker checkoutFlow, AnalyticFirebaseCommerceParameters analytics) {
        this.checkoutService = orderHistoryService;
        this.checkoutInfo = checkoutInfo;
        this.analyticsTag = analyticsTag;
        this.disposables = disposables;
        this.useFunds = useFunds;
        this.checkoutFlow = checkoutFlow;
        this.analytics = analytics;
        String currency = checkoutInfo.getDiscountPrice().getRawCurrency();
        // The amount becomes an exact BigDecimal and is divided by 100, which always terminates,
        // so no rounding mode is needed; the discount price must be non-null here.
        this.formattedAmount = new BigDecimal(this.checkoutInfo.getDiscountPrice().getAmount().doubleValue()).divide(new BigDecimal(100)).toPlainString();
    }

    /**
     * One PaymentOrder per payable offer, plus the drop-in device data and nonce and the caller's
     * mbPath. The expected price is the total price when useFunds is set and the discount price
     * otherwise, truncated to int, always in the total price's currency.
     */
    private Payment buildPayment(DropInResult result, String mbPath) {
        // fromIterable with no scheduler emits synchronously, so blockingGet returns at once on
        // the calling thread.
        List<PaymentOrder> orders = Observable.fromIterable(checkoutInfo.getSelectedOffers()).filter(CheckoutPaymentPresenter::isPayableOffer)
                .map(this::toPaymentOrder).toList().blockingGet();
        PaymentExpectedPrice expectedPrice = new PaymentExpectedPrice(
                (useFunds ? checkoutInfo.getTotalPrice() : checkoutInfo.getDiscountPrice()).getAmount().intValue(),
                checkoutInfo.getTotalPrice().getRawCurrency());
        return new Payment(result.getDeviceData(), result.getPaymentMethodNonce().getString(), mbPath, expectedPrice, orders);
    }

    /**
     * The token body is unwrapped and handed to onClientTokenReceived, which opens the drop-in; a
     * failure hides loading and goes to handleError.
     */
    private void requestClientToken() {
        disposables.add(
                checkoutService.getClientToken()
                        .map(LifeWorksResponse::getBody)
                        .subscribe(this::onClientTokenReceived, this::onClientTokenError));
    }

    private DropInRequest buildDropInRequest() {
        DropInRequest request = new DropInRequest();
        request.setCardholderNameStatus(2);
        request.setVaultManagerEnabled(true);
        request.setAllowVaultCardOverride(true);
        request.setThreeDSecureRequest(buildThreeDSecureRequest());
        return request;
    }

    private ThreeDSecureRequest buildThreeDSecureRequest() {
        ThreeDSecureRequest request = new ThreeDSecureRequest();
        request.setVersionRequested("2");
        request.setAmount(formattedAmount);
        return request;
    }

    /**
     * Null offers and offers with zero or negative valid days are left out, so a selection with no
     * valid offer yields an empty order list.
     */
    private static boolean isPayableOffer(CheckoutOfferInfo offerInfo) {
        return offerInfo != null && offerInfo.getValidDays() > 0;
    }

    private PaymentOrder toPaymentOrder(CheckoutOfferInfo offerInfo) {
        String currency = checkoutInfo.getTotalPrice().getRawCurrency();
        return new PaymentOrder(offerInfo.getOfferTitle(), offerInfo.getValidDays(), offerInfo.getMinQuantity(), offerInfo.getMaxQuantity(), currency);
    }

    private void onClientTokenReceived(ClientTokenProvider tokenProvider) {
        getView().showDropIn(buildDropInRequest(), tokenProvider.getToken());
    }

    private void onClientTokenError(Throwable error) {
        getView().hideLoading();
        handleError(error);
    }

    private static boolean isFundableOffer(CheckoutOfferInfo offerInfo) {
        return offerInfo != null && offerInfo.getValidDays() > 0;
    }

    /**
     * Every item gets the same face value, built from the whole order's total price (amount
     * truncated to int) and its currency.
     */
    private FundPayment.FundPaymentItem toFundPaymentItem(CheckoutOfferInfo offerInfo) {
        FundPayment.FundPrice price = new FundPayment.FundPrice(checkoutInfo.getTotalPrice().getAmount().intValue(), checkoutInfo.getTotalPrice().getRawCurrency());
        FundPayment.FundFaceValue faceValue = new FundPayment.FundFaceValue(price);
        return new FundPayment.FundPaymentItem(offerInfo.getOfferTitle(), offerInfo.getValidDays(), faceValue);
    }

    /**
     * A response that carries an error still completes the checkout, with the flag telling the
     * subclass to show the checkout error; the reported id is the body's order id.
     */
    private void onPaymentSuccess(LifeWorksResponse<OrdersResponse> response) {
        boolean reportCheckoutFailure = response.getError() != null;
        getView().hideLoading();
        String orderId = response.getBody().getOrderId();
        onCheckoutComplete(checkoutFlow, orderId, checkoutInfo, reportCheckoutFailure);
    }

    private void onFundPaymentError(Throwable throwable) {
        handlePaymentError((LifeWorksThrowable) throwable);
    }

    /**
     * Hides loading, then gives each known error code its own view message; any other code gets
     * the generic payment error. Both payment paths share this mapping.
     */
    private void handlePaymentError(LifeWorksThrowable error) {
        getView().hideLoading();
        switch (error.getErrorCode()) {
            case 20100:
                getView().showBuyerAuthenticationFailedError();
                break;
            case 20102:
                getView().showUnsupportedCurrencyError();
                break;
            case 20101:
                getView().showPhoneNotVerifiedError();
                break;
            case 20103:
                getView().showNoFundBalanceError();
                break;
            case 20000:
                getView().showInsufficientBalanceError();
                break;
            case 20020:
                getView().showFundsAuthorizationError();
                break;
            case 20010:
                getView().showDuplicateTokenError();
                break;
            case 20601:
                getView().showTokenNotFoundError();
                break;
            case 20501:
                getView().showNotFoundError();
                break;
            case 20150:
                getView().showPaymentFailedError();
                break;
            default:
                getView().showPaymentError();
                break;
        }
    }

    /**
     * Funds payments are not cached, so each call sends a new request.
     */
    private void submitFundPayment(FundPayment fundPayment) {
        disposables.add(checkoutService.payWithFunds(fundPayment)
                .subscribe(this::onPaymentSuccess, this::onFundPaymentError));
    }

    /**
     * autoConnect starts the request on the first subscribe, and replay(1) hands a later
     * subscriber the last response without sending the order again.
     */
    private void submitPayment(Payment payment) {
        // The order request is cached so a resubscription does not place the order twice
        if (orderRequest == null) {
            orderRequest = checkoutService.payOrder(payment)
                    .replay(1)
                    .autoConnect();
        }
        orderRequest.subscribe(
                new Observer<LifeWorksResponse<OrdersResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LifeWorksResponse<OrdersResponse> response) {
                        boolean reportCheckoutFailure = response.getError() != null;
                        getView().hideLoading();
                        String transactionCode = response.getBody().getTransactionId();
                        // Unlike the funds path, the card path reports the transaction id instead
                        // of the order id.
                        onCheckoutComplete(checkoutFlow, transactionCode, checkoutInfo, reportCheckoutFailure);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Dropping the cache before the error is shown lets the next drop-in
                        // result place a fresh order instead of replaying this failure.
                        orderRequest = null;
                        handlePaymentError((LifeWorksThrowable) error);
                    }

                    @Override
                    public void onComplete() {
                        //no-op
                    }
                });
    }

    /**
     * Called once per finished payment; showCheckoutError is true when the response carried an
     * error.
     */
    protected abstract void onCheckoutComplete(AnalyticsEventTracker flow, String orderId, CheckoutInfo checkoutInfo, boolean showCheckoutError);

    protected abstract String getCheckoutTag(CheckoutInfo checkoutInfo);

    @Override
    public void onDropInResult(DropInResult result, String mbPath) {
        Payment payment = buildPayment(result, mbPath);
        submitPayment(payment);
    }

    @Override
    public void onDropInError(BraintreeException e) {
        getView().showDropInError();
    }

    /**
     * The card path later reaches the view through the drop-in; the funds path waits for the view
     * to call payWithFunds.
     */
    @Override
    public void requestPayment() {
        if (!useFunds)
            requestClientToken();
        else
            getView().showFundsSelection();
    }

    @Override
    public void hideProgress() {
        getView().hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing stops callbacks to the view; the autoConnect upstream of the cached order keeps
        // running, so a later subscribe can still get its replayed result.
        disposables.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        getView().showMerchantLogo(checkoutInfo.getMerchantLogo());
        getView().showCheckoutDetails(checkoutInfo, this.getCheckoutTag(checkoutInfo), analyticsTag);
        if (useFunds)
            getView().showFundsPaymentMethod();
        else
            getView().showCardPaymentMethod(checkoutInfo);
    }

    /**
     * The first argument is sent as the FundPayment's merchant reference. The whole payment is
     * priced at the total price, truncated to int, and paid from the chosen fund's id under the
     * method type "fund".
     */
    @Override
    public void payWithFunds(String merchantReferenceId, UserFunds userFunds) {
        getView().showLoading();
        List<FundPayment.FundPaymentItem> items = Observable.fromIterable(checkoutInfo.getSelectedOffers()).filter(CheckoutPaymentPresenter::isFundableOffer)
                .map(this::toFundPaymentItem).toList().blockingGet();
        FundPayment.FundPrice fundPrice = new FundPayment.FundPrice(checkoutInfo.getTotalPrice().getAmount().intValue(), checkoutInfo.getTotalPrice().getRawCurrency());
        FundPayment.FundPaymentMethod method = new FundPayment.FundPaymentMethod("fund", userFunds.getId());
        FundPayment fundPayment = new FundPayment(merchantReferenceId, items, fundPrice, method);
        submitFundPayment(fundPayment);
    }

    @Override
    public void showFundsPrompt() {
        getView().showFundsPrompt();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Total minus discount, divided by 100, or null when either price is missing; a total of 5000
     * and a discount of 3500 give 15.0.
     */
    public Double calculateBalanceDue(CheckoutInfo checkoutInfo) {
        if (checkoutInfo.getTotalPrice() != null && checkoutInfo.getDiscountPrice() != null) {
            double dueBalance = checkoutInfo.getTotalPrice().getAmount().doubleValue() - checkoutInfo.getDiscountPrice().getAmount().doubleValue();
            return BigDecimal.valueOf(dueBalance).divide(new BigDecimal(100)).doubleValue();
        }
        return null;
    }

    /**
     * A discount amount of 1999 gives 19.99; the result is null when there is no discount price.
     */
    public Double getAmountDollars(CheckoutInfo checkoutInfo) {
        if (checkoutInfo.getDiscountPrice() != null) {
            double dueBalance = checkoutInfo.getDiscountPrice().getAmount().doubleValue();
            return BigDecimal.valueOf(dueBalance).divide(new BigDecimal(100)).doubleValue();
        }
        return null;
    }

    public String getCurrencyCode(CheckoutInfo checkoutInfo) {
        if (checkoutInfo.getDiscountPrice() != null) {
            return checkoutInfo.getDiscountPrice().getRawCurrency();
        }
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.CheckoutPayment.INSTANCE;
    }
}
