/*
 * Base checkout screen that shows order details and a pay button, passes user actions to a
 * CheckoutPaymentContract presenter and shows whichever result dialog the presenter asks for. A
 * pay tap shows progress and asks the presenter for payment. The card path comes back through
 * launchDropIn and onActivityResult, and the funds path goes through submitPayment with the
 * UserFunds argument. The view binding is created in createView and stored in a delegate, and
 * every later view call reads it from there. Subclasses supply texts, the placeholder image, the
 * email warning, retry behaviour and the presenter.
 */
package com.lanmelix.android.checkout.mvp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.webview.links.WebViewIntentBuilder;

import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.commonui.widgets.ProgressButton;
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate;
import com.lanmelix.android.lifeworksdata.core.PriceFormatter;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;

import app.binding.CheckoutBinding;

import app.ui.views.AccessibilityViewKt;
import app.ui.views.ToolbarKt;
import app.ui2.ViewUtils;

import app.recycler.BundleWrapper;

import checkout.presenter.CheckoutPaymentContract;

import image.loader.ImageLoaderFactory;

import kotlin.Unit;

import java.io.Serializable;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class GenericCheckoutFragment<VIEW extends CheckoutView,
        PRESENTER extends CheckoutPaymentContract<VIEW>>
        extends BaseMvpFragment<VIEW, BundleWrapper, PRESENTER>
        implements CheckoutView {

    /**
     * Argument keys: ARG_CHECKOUT_INFO is read in onAttach and ARG_USER_FUND in submitPayment.
     */
    public static final String ARG_USER_EMAIL = "com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_USER_EMAIL";
    public static final String ARG_CHECKOUT_INFO = "com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_CHECKOUT_INFO";
    public static final String ARG_USER_FUND = "com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_USER_FUND";

    public static final Companion COMPANION = new Companion(null);
    /**
     * Holds the single property reference used as the key when reading and writing the binding
     * through bindingDelegate; it is filled in the static block at the end.
     */
    static final KProperty[] PROPERTIES;
    public static final int SPACING_UNIT = 8;

    /**
     * Set in onAttach from the arguments; it is null when the fragment has no arguments or the
     * parcel is absent.
     */
    protected CheckoutInfo checkoutInfo;

    /**
     * Points at the binding's email field once onViewCreated has run; getMPrimaryEmailField throws
     * before then.
     */
    public EditText mPrimaryEmailField;

    private final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate();
    /**
     * The host context if it implements CheckoutListener, otherwise null; when null, the exit and
     * retry taps only hide the keyboard.
     */
    private CheckoutListener listener;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    protected abstract VIEW getViewContract();

    protected abstract int getPlaceholderRes();

    protected abstract void showEmailWarning(String email, boolean isWarning);

    protected abstract PRESENTER createPresenter2();

    protected abstract String formatOrderSummary(String orderNumber);

    protected abstract void retryCheckout(boolean isOffer);

    protected abstract String getAmountText();

    /**
     * Implemented by the host context to leave checkout, or to restart it after a failure dialog.
     */
    public interface CheckoutListener {
        void onExitCheckout();

        void onRetryCheckout();
    }

    /**
     * Casts the base class's presenter to the payment contract so the static helpers and lambdas
     * can call it.
     */
    public static final CheckoutPaymentContract presenterOf(GenericCheckoutFragment instance) {
        return (CheckoutPaymentContract) instance.getPresenter();
    }

    /**
     * Makes the touched view focusable and returns false, so the touch is not consumed and normal
     * handling such as focusing still runs.
     */
    private static final boolean handleFocusTouch(GenericCheckoutFragment this$0, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "v");
        this$0.makeFocusable(v);
        return false;
    }

    private final void setupToolbar() {
        final Toolbar toolbar = getBinding().toolbar;
        // The close icon is tinted with the surface colour; a close tap goes to the presenter
        // rather than exiting directly.
        ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_close_m, false, R.color.surface);
        toolbar.setTitle(getString(R.string.dictionary_checkout));
        toolbar.setNavigationContentDescription(R.string.dictionary_close);
        toolbar.setNavigationOnClickListener(view -> {
            onNavigationClick(GenericCheckoutFragment.this, view);
        });
    }

    private static final void onNavigationClick(GenericCheckoutFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The presenter's showFundsPrompt decides what a close tap leads to, while onBackPressed
        // shows the exit dialog itself.
        presenterOf(this$0).showFundsPrompt();
    }

    private static final void onExitConfirmed(GenericCheckoutFragment this$0, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Hides the keyboard first, then hands control to the host to leave checkout.
        ViewUtils.hideKeyboard(this$0.getView(), this$0.getContext());
        CheckoutListener checkoutListener = this$0.listener;
        if (checkoutListener != null) {
            checkoutListener.onExitCheckout();
        }
    }

    @Override
    public void showExitDialog() {
        // Cancel only dismisses the dialog; only OK reaches onExitConfirmed.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.fragment_checkout_exit_payment_process)
                .setMessage(R.string.fragment_checkout_exit_payment_process_detail)
                .setPositiveButton(R.string.dialog_info_ok, (dialog, which) -> {
                    onExitConfirmed(GenericCheckoutFragment.this, dialog, which) ;
                }).setNegativeButton(R.string.dialog_info_cancel, null)
                .show();
    }

    /**
     * Shared by most error methods. OK hides the keyboard and asks the host to retry checkout, and
     * addContact adds a second button that opens the checkout help page.
     */
    private void showErrorDialog(int title, int message, boolean addContact) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_info_ok,  (dialog, which)-> {
                    onPaymentFailedOk(GenericCheckoutFragment.this, dialog, which) ;
                });
        if (addContact) {
            builder.setNegativeButton(R.string.dictionary_contact_us, (dialog, which) -> {
                onContactUsClick(GenericCheckoutFragment.this, dialog, which) ;
            });
        }
        builder.show();
    }

    private static final void onPaymentFailedOk(GenericCheckoutFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewUtils.hideKeyboard(this$0.getView(), this$0.getContext());
        CheckoutListener checkoutListener = this$0.listener;
        if (checkoutListener != null) {
            checkoutListener.onRetryCheckout();
        }
    }

    private static final void onContactUsClick(GenericCheckoutFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context requireContext = this$0.requireContext();
        // Builds a web view intent for the checkout help link and starts it from the fragment's
        // context.
        WebViewIntentBuilder withZendesk = new WebViewIntentBuilder(this$0.requireContext(), this$0.getString(R.string.dictionary_link_help_checkout), null, null, 12, null).withZendesk();
        Intent webIntent = withZendesk.toIntent();
        requireContext.startActivity(webIntent);
    }

    private static final void onTimeoutRetry(GenericCheckoutFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Retry is told whether this is an offer checkout, read from the arguments at the time of
        // the tap.
        boolean isOffer = this$0.isOfferType();
        this$0.retryCheckout(isOffer);
    }

    @Override
    public void showTimeoutDialog() {
        // The dialog cannot be cancelled, so the only way out is the retry button. The amount text
        // fills both the message and the button label.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.fragment_checkout_timeout_dialog_title)
                .setMessage(getString(R.string.fragment_checkout_timeout_dialog_message, getAmountText()))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.fragment_checkout_timeout_dialog_button, getAmountText()), (dialog, which) -> {
                    onTimeoutRetry(GenericCheckoutFragment.this, dialog, which) ;
                }).show();
    }


    @Override
    public void showSaveCardError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_save_card_failure, true);
    }

    /**
     * Hides the keyboard for whichever view has focus in the activity, not only the email field.
     */
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(requireActivity().getCurrentFocus(), getContext());
    }

    @Override
    public void showDiscountResolverError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_discount_resolver_exception, true);
    }

    @Override
    public void showBhnApiError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_bhn_api_error, false);
    }

    @Override
    public void showNgcApiError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_ngc_api_error, true);
    }

    @Override
    public void showConfirmationEmailError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_confirmation_email_not_send, true);
    }

    public void showTimeoutError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_timeout_dialog_title, false);
    }

    @Override
    public void showGatewayError() {
        // Unlike showErrorDialog, OK only dismisses here and the dialog cannot be cancelled, so no
        // retry or exit reaches the host and the user stays on the checkout screen.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dictionary_payment_failed)
                .setMessage(R.string.fragment_checkout_payment_gateway_error)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_info_ok, null).show();
    }

    @Override
    public void showOutOfStockError() {
        showErrorDialog(R.string.dictionary_out_of_stock, R.string.fragment_checkout_out_of_stock, false);
    }

    @Override
    public void showChargeGeneralError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_charge_general_error, true);
    }

    @Override
    public void showChargeAuthError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_charge_auth_failure, true);
    }

    @Override
    public void showChargeCaptureError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_charge_capture_failure, true);
    }

    @Override
    public void showChargeRefundError() {
        showErrorDialog(R.string.dictionary_payment_failed, R.string.fragment_checkout_charge_refund_failure, true);
    }

    @Override
    public void submitPayment() {
        // Pays from funds using the email as currently typed and the UserFunds parcel from the
        // arguments; the email is not checked here.
        presenterOf(this).payWithFunds(getBinding().emailView.getText().toString(), (UserFunds) requireArguments().getParcelable(ARG_USER_FUND));
    }

    @Override
    public void launchDropIn(DropInRequest dropInRequest, String token) {
        Intrinsics.checkNotNullParameter(dropInRequest, "dropInRequest");
        Intrinsics.checkNotNullParameter(token, "token");
        // Launched on the activity with request code 141, so the result reaches onActivityResult
        // here only if the activity passes it on.
        new DropInClient(getContext(), token, dropInRequest).launchDropInForResult(getActivity(), 141);
    }

    @Override
    public void showLoading() {
        // Progress runs on the pay button itself; hideLoading stops it.
        getBinding().payButton.startProgress();
    }

    @Override
    public void showOrderImage(ApiImage merchantLogo) {
        getBinding().orderInformationView.bindMerchantLogo(merchantLogo, ImageLoaderFactory.create(), getPlaceholderRes(), getPlaceholderRes());
    }

    @Override
    public void hideLoading() {
        getBinding().payButton.stopProgress();
    }

    /**
     * Returns false when there are no arguments or the offer flag is missing.
     */
    public final boolean isOfferType() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getBoolean("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", false) : false;
    }

    @Override
    public void showPayButtonPrice(CheckoutInfo checkoutInfo) {
        Intrinsics.checkNotNullParameter(checkoutInfo, "checkoutInfo");
        // The button shows the discounted price, not the total.
        getBinding().payButton.setText(getString(R.string.fragment_checkout_pay_button_text, PriceFormatter.formatAmount(checkoutInfo.getDiscountPrice(), true)));
    }

    @Override
    public void showOrderSummary(CheckoutInfo checkoutInfo, String ngcOrderNumber, String emailAddress) {
        Intrinsics.checkNotNullParameter(checkoutInfo, "checkoutInfo");
        // Offer checkouts skip the order summary line and show only the total without a discount;
        // other checkouts show the discount price and the full price.
        if (!isOfferType()) {
            getBinding().orderInformationView.setOrderSummaryText(formatOrderSummary(ngcOrderNumber));
        }
        getBinding().orderInformationView.setPriceLabelText(Intrinsics.stringPlus(getString(R.string.dictionary_total), ":"));
        getBinding().orderInformationView.setTitleText(checkoutInfo.getMerchantName());
        if (!isOfferType()) {
            getBinding().orderInformationView.setDiscountPriceText(PriceFormatter.formatAmount(checkoutInfo.getDiscountPrice(), true));
            getBinding().orderInformationView.setFullPriceText(PriceFormatter.formatAmount(checkoutInfo.getTotalPrice(), true));
        } else {
            getBinding().orderInformationView.setFullPriceWithoutDiscountText(PriceFormatter.formatAmount(checkoutInfo.getTotalPrice(), true));
        }
        // The warning flag is true for a null or empty email: "" has length 0 and so gives a
        // warning, while any non-empty text, even spaces, does not.
        showEmailWarning(emailAddress, emailAddress == null || emailAddress.length() == 0);
    }

    @Override
    public void showConfirmText() {
        getBinding().payButton.setText(R.string.fragment_sport_rewards_checkout_confirm);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            // A successful result without data is ignored: the presenter is not called and the
            // progress stays as it was.
            if (data != null) {
                // The drop-in result is passed along with the email as typed at this moment.
                DropInResult dropInResult = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                presenterOf(this).onDropInResult(dropInResult, getBinding().emailView.getText().toString());
                return;
            }
            return;
        }
        // Any non-OK result, including a cancel, first clears progress; the presenter hears of an
        // error only when the data carries a BraintreeException.
        presenterOf(this).hideProgress();
        Serializable serializableExtra = data == null ? null : data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
        BraintreeException exception = serializableExtra instanceof BraintreeException ? (BraintreeException) serializableExtra : null;
        if (exception != null) {
            presenterOf(this).onDropInError(exception);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Read on each attach; subclasses use checkoutInfo later.
        this.checkoutInfo = arguments == null ? null : (CheckoutInfo) arguments.getParcelable(ARG_CHECKOUT_INFO);
        this.listener = context instanceof CheckoutListener ? (CheckoutListener) context : null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated without attaching to the container, since the returned root is what gets added.
        // The binding is stored before returning so that getBinding works in onViewCreated.
        CheckoutBinding it = CheckoutBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        setBinding(it);
        LinearLayout root = it.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026nding = it\n        }.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        EditText editText = getBinding().emailView;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.emailView");
        // Fills mPrimaryEmailField so subclasses can reach the email field.
        setMPrimaryEmailField(editText);
        ProgressButton progressButton = getBinding().payButton;
        Intrinsics.checkNotNullExpressionValue(progressButton, "binding.payButtonView");
        // The pay action given to ensureMinTouchTarget does three things in order: it shows
        // progress, passes the current email to the presenter's showCheckoutError, then calls
        // requestPayment.
        AccessibilityViewKt.ensureMinTouchTarget(progressButton, it -> {
            showLoading();
            presenterOf(GenericCheckoutFragment.this).showCheckoutError(getBinding().emailView.getText().toString());
            presenterOf(GenericCheckoutFragment.this).requestPayment();
            return Unit.INSTANCE;
        });
        setupToolbar();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected BundleWrapper createState(Bundle savedInstanceState) {
        // Screen state is a BundleWrapper around the saved instance state, which can be null on
        // first creation.
        return new BundleWrapper(savedInstanceState);
    }

    /**
     * Back press asks for confirmation before leaving checkout.
     */
    public void onBackPressed() {
        showExitDialog();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    protected final void setTouchFocusListener(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnTouchListener((v, event) -> {
            boolean handleFocusTouch = GenericCheckoutFragment.handleFocusTouch(GenericCheckoutFragment.this, v, event) ;
            return handleFocusTouch;
        });
    }

    protected final void makeFocusable(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }


    protected final CheckoutBinding getBinding() {
        // Reads the binding from the delegate using PROPERTIES[0] as the key, so setBinding must
        // already have run in createView.
        return (CheckoutBinding) this.bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    protected final void setBinding(CheckoutBinding checkoutBinding) {
        Intrinsics.checkNotNullParameter(checkoutBinding, "<set-?>");
        this.bindingDelegate.setValue(this, PROPERTIES[0], checkoutBinding);
    }

    public final EditText getMPrimaryEmailField() {
        EditText editText = this.mPrimaryEmailField;
        if (editText != null) {
            return editText;
        }
        // Throws when the field was never set, that is, before onViewCreated.
        Intrinsics.throwUninitializedPropertyAccessException("mPrimaryEmailField");
        return null;
    }

    public final void setMPrimaryEmailField(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<set-?>");
        this.mPrimaryEmailField = editText;
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // Reference to the binding property, used only as the key for bindingDelegate.
        kPropertyArr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(GenericCheckoutFragment.class, "binding", "getBinding()Lcom/lanmelix/android/databinding/FragmentCheckoutBinding;", 0));
        PROPERTIES = kPropertyArr;
    }
}
