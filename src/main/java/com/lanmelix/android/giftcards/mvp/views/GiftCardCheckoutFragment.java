/*
 * Gift-card checkout screen built on GenericCheckoutFragment. It supplies gift-card strings and
 * routes, builds a GiftCardCheckoutPresenterImpl from the injected services, the base class's
 * checkoutInfo and the email argument, and forwards email edits to the presenter's validateCode.
 * The hosting context must implement Listener, since onAttach casts it and showConfirmation hands
 * it the confirmation.
 */
package com.lanmelix.android.giftcards.mvp.views;

import app.routing.Route;
import app.routing.UriRouter;
import app.analytics.AnalyticFirebaseCommerceParameters;
import app.checkout.giftcards.GiftCardCheckoutPresenter;
import app.checkout.giftcards.GiftCardCheckoutPresenterImpl;
import app.di.Injector;
import app.ui2.EmptyTextWatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.mvp.views.CheckoutView;
import com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import checkout.presenter.CheckoutPaymentContract;

import javax.inject.Inject;

import analytics.AnalyticsEventTracker;

import orders.data.OrdersRepository;

public class GiftCardCheckoutFragment extends GenericCheckoutFragment implements GiftCardCheckoutView {

  /**
   * Set in onAttach; a host that does not implement Listener fails there with ClassCastException.
   */
  private Listener listener;
  /**
   * These four fields are filled by the fragment component in onCreate, or by
   * GiftCardCheckoutFragmentInjector.
   */
  @Inject
  OrdersRepository analyticsTracker;
  @Inject
  UriRouter router;
  @Inject
  AnalyticsEventTracker cache;
  @Inject
  AnalyticFirebaseCommerceParameters featureFlags;

  /**
   * Sets no arguments; GiftCardsCheckoutActivity supplies them from its intent extras.
   */
  public static GiftCardCheckoutFragment newInstance() {
    GiftCardCheckoutFragment fragment = new GiftCardCheckoutFragment();
    return fragment;
  }

  private void bindTextWatcher() {
    // Every text change, including the setText in showEmailWarning, sends the full current text to
    // validateCode.
    mPrimaryEmailField.addTextChangedListener(new EmptyTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        ((GiftCardCheckoutPresenter) getPresenter()).validateCode(s.toString());
      }
    });
  }

  @Override
  protected GiftCardCheckoutView getMvpView() {
    return this;
  }

  @Override
  protected CheckoutPaymentContract createPresenter2() {
    return createPresenter();
  }

  @Override
  protected CheckoutView getViewContract() {
    return getMvpView();
  }

  @Override
  protected String formatOrderSummary(String summary) {
    // The summary fills the discount string's placeholder.
    return getString(R.string.fragment_gift_card_checkout_discount, summary);
  }

  @Override
  protected int getPlaceholderRes() {
    return 0;
  }

  @Override
  protected String getAmountText() {
    return getString(R.string.fragment_checkout_timeout_dialog_gift_cards_supplement);
  }

  @Override
  protected void retryCheckout(boolean isGiftCards) {
    // true opens ROUTE_REWARDS_CODES and false opens ROUTE_GIFT_CARD_CODES. CLEAR_TOP with
    // SINGLE_TOP brings an existing NavigationActivity forward with the new URI.
    startActivity(new Intent(requireContext(), NavigationActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .setData((isGiftCards ? Route.ROUTE_REWARDS_CODES : Route.ROUTE_GIFT_CARD_CODES)
            .toSchemeUri()));
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // The pay button is hidden while progress shows and visible otherwise, so it cannot be tapped
    // mid-request.
    if (visible) {
      getBinding().payButton.setVisibility(View.GONE);
    } else {
      getBinding().payButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void showEmailWarning(String email, boolean empty) {
    mPrimaryEmailField.setText(email);
    // An empty email makes the field focusable for typing; otherwise only a touch focus listener
    // is attached.
    if (empty) {
      makeFocusable(mPrimaryEmailField);
    } else {
      setTouchFocusListener(mPrimaryEmailField);
    }
  }

  @Override
  public void showConfirmation(CheckoutConfirmationInfo confirmationInfo) {
    listener.onConfirmation(confirmationInfo);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    listener = (Listener) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injects before super.onCreate so the fields createPresenter reads are set first.
    Injector.fragmentComponent(this).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Bound in onViewCreated because mPrimaryEmailField exists only once the view does.
    bindTextWatcher();
  }

  @Override
  protected GiftCardCheckoutPresenter createPresenter() {
    // Email is null when there are no arguments or the key is missing; the same key is written by
    // GiftCardsCheckoutActivity.newIntent.
    String email = getArguments() != null ? getArguments().getString("com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_USER_EMAIL") : null;
    return new GiftCardCheckoutPresenterImpl(analyticsTracker, checkoutInfo, email, isOfferType(), cache, featureFlags);
  }

  public interface Listener {
    void onConfirmation(CheckoutConfirmationInfo confirmationInfo);
  }
}
