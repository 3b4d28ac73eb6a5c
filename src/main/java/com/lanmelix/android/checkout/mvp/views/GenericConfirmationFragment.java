/*
 * Base confirmation screen that shows the order summary from a CheckoutConfirmationInfo argument.
 * Once the presenter reports back, it fills a stub with either a success block or an error block.
 * onCreateView builds the fixed parts from the argument, onViewCreated starts the presenter and
 * sets up the toolbar, and showConfirmation or showError then inflates the stub. Subclasses supply
 * texts, images, price details, toolbar navigation and the codes button action. The error block
 * offers to email support with the order and user details.
 */
package com.lanmelix.android.checkout.mvp.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import mail.EmailSender;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.widgets.OrderInformationView;
import com.lanmelix.android.cinemas.widget.TitleDescriptionLayout;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.lifeworksdata.core.PriceFormatter;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import app.helpers.CheckoutSummaries;
import app.helpers.SupportEmailHelper;
import app.helpers.ToolbarAttachListener;

import app.ui.views.ToolbarKt;

import checkout.presenter.CheckoutConfirmationPresenter;

import image.loader.ImageLoaderFactory;

import user.UserDataManager;

import javax.inject.Inject;

public abstract class GenericConfirmationFragment<PRESENTER extends CheckoutConfirmationPresenter>
        extends MvpFragmentCompat<ConfirmationView, PRESENTER>
        implements ConfirmationView {
    public static final String ARG_CONFIRMATION_INFO =
            "com.lanmelix.android.cinemas.GenericConfirmationFragment;ARG_CONFIRMATION_INFO";

    /**
     * Created in onCreateView and used by the enquiry button to contact support, passing
     * presenterDependency.
     */
    SupportEmailHelper checkoutLauncher;
    protected CheckoutConfirmationInfo confirmationInfo;
    /**
     * Injected or set by ConfirmationInjector; in this class it is used only by launchEnquiry.
     */
    @Inject
    UserDataManager presenterDependency;

    /**
     * Set in onAttach by casting the host, which must implement ToolbarAttachListener or the cast
     * throws.
     */
    private ToolbarAttachListener listener;

    /**
     * Found in onCreateView and made visible only for orders that are not confirmed.
     */
    protected TitleDescriptionLayout titleLayout;
    /**
     * Placeholder that onViewCreated finds and that showConfirmation or showError later inflates.
     */
    private ViewStub stubView;

    protected abstract String getOrderId();

    protected abstract String getCodesButtonText();

    protected abstract String getCodesSentLabel();

    protected abstract View.OnClickListener getCodesClickListener();

    protected abstract int getErrorImageRes();

    protected abstract int getRedeemDescriptionRes();

    protected abstract void setupToolbarNavigation(Toolbar toolbar);

    protected abstract void addDiscountInfo(OrderInformationView orderInformationView);

    protected abstract void addPriceInfo(OrderInformationView orderInformationView);

    protected abstract void onOrderInfoReady();

    protected abstract void onConfirmationReady();

    private void launchEnquiry(View view) {
        checkoutLauncher.contactSupport(presenterDependency);
    }

    private void onContactErrorClicked(Profile profile, View view) {
        sendErrorEmail(profile);
    }

    private void sendErrorEmail(Profile profile) {
        // The subject carries the order id and title; the body carries the order id twice, then
        // the profile's first name and id, so the profile must not be null.
        EmailSender.sendEmail(requireContext(),
                getString(R.string.dictionary_contact_support_email),
                getString(R.string.fragment_confirmation_error_email_subject, getOrderId(), confirmationInfo.getTitle()),
                getString(R.string.fragment_confirmation_error_email_content, getOrderId(), getOrderId(), profile.getFirstName(), profile.getId())
        );

    }

    private void setupEnquiries(View view) {
        view.findViewById(R.id.fragment_confirmation_enquires_container).setVisibility(View.VISIBLE);
        view.findViewById(R.id.fragment_confirmation_enquires_button)
                .setOnClickListener(this::launchEnquiry);
    }

    private void setupHowToRedeem(View view) {
        TitleDescriptionLayout redeemLayout =
                view.findViewById(R.id.fragment_confirmation_how_to_redeem_description_layout);
        // The redeem text comes from the resource id the subclass supplies.
        redeemLayout.setDescription(getString(getRedeemDescriptionRes()));
        redeemLayout.setVisibility(View.VISIBLE);

    }

    private void setupOrderInformation(View view) {
        OrderInformationView orderInformationView =
                view.findViewById(R.id.fragment_confirmation_order_information);
        orderInformationView.bindMerchantLogo(confirmationInfo.getInfo().getMerchantLogo(),
                ImageLoaderFactory.create(),
                CheckoutSummaries.placeholderLogo(),
                CheckoutSummaries.placeholderLogo());
        // Same price rule as the checkout screen: normal orders get discount details and both
        // prices, offers get only the undiscounted total. addPriceInfo always runs between the
        // label and the prices.
        if (!isOfferType()) {
            addDiscountInfo(orderInformationView);
        }
        orderInformationView.setPriceLabelText(getString(R.string.dictionary_total) + ":");
        addPriceInfo(orderInformationView);
        if (!isOfferType()) {
            orderInformationView
                    .setDiscountPriceText(PriceFormatter.formatAmount(confirmationInfo.getInfo().getDiscountPrice(), true));
            orderInformationView.setFullPriceText(PriceFormatter.formatAmount(confirmationInfo.getInfo().getTotalPrice(), true));
        } else {
            orderInformationView
                    .setFullPriceWithoutDiscountText(PriceFormatter.formatAmount(confirmationInfo.getInfo().getTotalPrice(), true));
        }
    }

    private void setupConfirmationToolbar(View view, boolean isError) {
        final Toolbar toolbar = view.findViewById(R.id.fragment_confirmation_toolbar);

        toolbar.setTitle(
                getString(isError ? R.string.fragment_confirmation_payment_not_sucessful :
                        R.string.fragment_confirmation_payment_successful));
        ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_close_m, false, R.color.surface);
        toolbar.setNavigationContentDescription(R.string.dictionary_close);
        // For offer orders the subclass sets up navigation; otherwise the host receives the
        // toolbar, so listener must have been set in onAttach.
        if (isOfferType()) {
            setupToolbarNavigation(toolbar);
        } else {
            listener.onToolbarAttached(toolbar);
        }
    }

    public boolean isOfferType() {
        // Returns false when there are no arguments or the flag is absent.
        return getArguments() != null &&
                getArguments().getBoolean("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (ToolbarAttachListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirmation, container, false);
        checkoutLauncher = new SupportEmailHelper(requireContext());
        // Arguments must exist here, or this line throws on a null Bundle; the parcel itself may
        // be null.
        confirmationInfo = getArguments().getParcelable(ARG_CONFIRMATION_INFO);
        titleLayout = view.findViewById(R.id.fragment_confirmation_important_things_to_know_description_layout);
        // A null info skips all fixed setup. Order details also need getInfo. The enquiry, redeem
        // and notes sections, and onConfirmationReady, appear only for orders not yet confirmed.
        if (confirmationInfo != null) {
            if (confirmationInfo.getInfo() != null) {
                setupOrderInformation(view);
                onOrderInfoReady();
            }
            if (!confirmationInfo.isConfirmed()) {
                setupEnquiries(view);
                setupHowToRedeem(view);
                titleLayout.setVisibility(View.VISIBLE);
                onConfirmationReady();
            }
        }


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        stubView = view.findViewById(R.id.fragment_confirmation_email_or_error);
        // The presenter starts only after stubView is found, so a showConfirmation or showError
        // callback can use it. confirmationInfo must be non-null here because isConfirmed is
        // called on it.
        getPresenter().start(confirmationInfo);
        setupConfirmationToolbar(view, confirmationInfo.isConfirmed());
    }

    @Override
    public void showError(Profile profile) {
        showErrorState(profile);
    }

    @Override
    public void showConfirmation(String email) {
        showConfirmationState(email);
    }

    private void showConfirmationState(String email) {
        // Does nothing once the view is gone. A ViewStub inflates only once, so only one of
        // showConfirmation and showError can run per view.
        if (getView() != null) {
            stubView.setLayoutResource(R.layout.include_confirmation_email_block);
            stubView.inflate();
            ((TextView) getView().findViewById(R.id.fragment_confirmation_title))
                    .setText(getString(R.string.fragment_confirmation_title, email));

            Button codesButton = getView().findViewById(R.id.fragment_confirmation_codes);
            codesButton.setText(getCodesButtonText());
            codesButton.setOnClickListener(getCodesClickListener());
            ((TextView) getView().findViewById(R.id.fragment_confirmation_codes_sent_to_label))
                    .setText(getCodesSentLabel());
            TextView emailView = getView().findViewById(R.id.fragment_confirmation_email_text_view);
            emailView.setText(confirmationInfo.getOrderId());
            emailView.setEnabled(false);
            ((TextView) getView().findViewById(R.id.fragment_confirmation_order_id))
                    .setText(buildOrderNumberText());
        }
    }

    private void showErrorState(Profile profile) {
        if (getView() != null) {
            stubView.setLayoutResource(R.layout.include_confirmation_error);
            stubView.inflate();
            ((ImageView) getView().findViewById(R.id.fragment_confirmation_error_image))
                    .setImageResource(getErrorImageRes());
            ((TextView) getView().findViewById(R.id.fragment_confirmation_error_title))
                    .setText(getString(R.string.fragment_confirmation_error_title, getOrderId()));
            ((TextView) getView().findViewById(R.id.fragment_confirmation_error_description))
                    .setText(getString(R.string.fragment_confirmation_error_description));
            Button errorButton = getView().findViewById(R.id.fragment_confirmation_error_button);
            errorButton.setOnClickListener(view -> onContactErrorClicked(profile, view));
            ((TextView) getView().findViewById(R.id.fragment_confirmation_error_order_id))
                    .setText(buildOrderNumberText());
        }
    }

    protected SpannableString buildOrderNumberText() {
        // Bolds the first occurrence of the title inside the formatted text. For example, if the
        // text were "Order number: A12" and the title "A12", the span would cover 14 to 17.
        String orderInfo = getString(R.string.fragment_confirmation_order_number, confirmationInfo.getTitle());
        SpannableString spannableString = new SpannableString(orderInfo);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan,
                orderInfo.indexOf(confirmationInfo.getTitle()),
                orderInfo.indexOf(confirmationInfo.getTitle()) + confirmationInfo.getTitle().length(),
                0);
        return spannableString;
    }

}
