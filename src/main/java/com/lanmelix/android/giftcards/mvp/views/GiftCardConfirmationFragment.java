/*
 * Gift-card order confirmation screen built on GenericConfirmationFragment. newInstance stores the
 * confirmation info and offer-type flag as arguments. The overrides supply gift-card text, the
 * error image, the discount and merchant lines and the rendered terms. The codes button reopens
 * NavigationActivity on a codes route, and toolbar navigation opens the rewards route by
 * ACTION_VIEW.
 */
package com.lanmelix.android.giftcards.mvp.views;

import app.routing.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.di.Injector;
import checkout.presenter.CheckoutConfirmationPresenter;

import rendering.MessageComponentRenderer;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.mvp.views.ConfirmationView;
import com.lanmelix.android.checkout.mvp.views.GenericConfirmationFragment;
import com.lanmelix.android.checkout.widgets.OrderInformationView;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import javax.inject.Inject;

public class GiftCardConfirmationFragment extends GenericConfirmationFragment<CheckoutConfirmationPresenter> {
    @Inject
    CheckoutConfirmationPresenter presenter;
    @Inject
    MessageComponentRenderer descriptionFormatter;


    /**
     * The clicked view is unused; each click starts the same prebuilt intent.
     */
    private void launchIntent(Intent intent, View v) {
        startActivity(intent);
    }

    private void openRewards(View v) {
        // An implicit view intent on the rewards scheme URI, resolved by whichever activity
        // handles that route rather than by a named class.
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Route.ROUTE_REWARDS.toSchemeUri()));
    }

    public static GiftCardConfirmationFragment newInstance(CheckoutConfirmationInfo info, boolean isGiftCard) {
        GiftCardConfirmationFragment fragment = new GiftCardConfirmationFragment();

        Bundle args = new Bundle();
        args.putParcelable("com.lanmelix.android.cinemas.GenericConfirmationFragment;ARG_CONFIRMATION_INFO", info);
        // The flag uses the same offer-type key that the checkout intent extras use.
        args.putBoolean("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", isGiftCard);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getCodesButtonText() {
        return getString(R.string.fragment_confirmation_get_gitcard);
    }

    @Override
    protected String getCodesSentLabel() {
        return getString(R.string.fragment_gift_card_confirmation_title_second_part);
    }

    @Override
    protected View.OnClickListener getCodesClickListener() {
        // Built once per call: isOfferType true gives ROUTE_REWARDS_CODES and false gives
        // ROUTE_GIFT_CARD_CODES, the same mapping as checkout's retryCheckout.
        Intent intent = new Intent(requireContext(), NavigationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setData((isOfferType() ? Route.ROUTE_REWARDS_CODES : Route.ROUTE_GIFT_CARD_CODES).toSchemeUri());

        return v -> launchIntent(intent, v);
    }

    @Override
    protected String getOrderId() {
        // Returns a fixed string resource, not a value read from confirmationInfo.
        return getString(R.string.fragment_confirmation_gift_card_error_title_insert);
    }

    @Override
    protected void setupToolbarNavigation(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(v -> openRewards(v));
    }

    @Override
    protected void addDiscountInfo(OrderInformationView orderInfoView) {
        // The whole percentage is converted to a string before formatting, so 15.0 renders as "15", as at checkout.
        orderInfoView.setOrderSummaryText(getString(R.string.fragment_gift_card_checkout_discount, String.valueOf((int) confirmationInfo.getInfo().getDiscountPercentage())));
    }

    @Override
    protected void addPriceInfo(OrderInformationView orderInfoView) {
        // The merchant name becomes the order info title.
        orderInfoView.setTitleText(confirmationInfo.getInfo().getMerchantName());
    }

    @Override
    protected void onOrderInfoReady() {

    }

    @Override
    protected void onConfirmationReady() {
        // The terms and conditions pass through descriptionFormatter before becoming the title
        // layout's description.
        titleLayout.setDescription(descriptionFormatter.render(confirmationInfo.getInfo().getTermsAndConditions()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate so presenter is set before the base class can call
        // getPresenter.
        Injector.fragmentComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ConfirmationView getMvpView() {
        return this;
    }

    @Override
    protected CheckoutConfirmationPresenter getPresenter() {
        // Null until onCreate has injected it.
        return presenter;
    }

    @Override
    protected int getErrorImageRes() {
        return R.drawable.illu_giftcardemail_failed;
    }

    @Override
    protected int getRedeemDescriptionRes() {
        return R.string.fragment_gift_card_confirmation_how_to_redeem;
    }
}
