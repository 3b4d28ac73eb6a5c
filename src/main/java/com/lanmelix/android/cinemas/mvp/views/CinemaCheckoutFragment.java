/*
 * Cinema version of the generic checkout screen. It builds a confirmation presenter from the
 * injected orders repository, event tracker and commerce parameters plus the user email argument,
 * and serves as that presenter's view. Each edit of the primary email field is passed to the
 * presenter for validation. showError and hideError toggle the error label and the field tint, and
 * navigateToConfirmation hands the info to the host activity.
 */
package com.lanmelix.android.cinemas.mvp.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.routing.Route;

import app.checkout.confirmation.CheckoutConfirmationPresenter;
import app.checkout.confirmation.CheckoutConfirmationPresenterImpl;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.mvp.views.CheckoutView;
import com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import orders.data.OrdersRepository;

import app.helpers.CheckoutSummaries;

import app.analytics.AnalyticFirebaseCommerceParameters;

import javax.inject.Inject;

import app.di.Injector;

import analytics.AnalyticsEventTracker;

import checkout.presenter.CheckoutPaymentContract;

public class CinemaCheckoutFragment extends GenericCheckoutFragment implements CinemaCheckoutView {

    @Inject
    OrdersRepository interactor;
    @Inject
    AnalyticsEventTracker repository;
    @Inject
    AnalyticFirebaseCommerceParameters analytics;

    /**
     * Host activity callback, set in onAttach and null until then.
     */
    private Listener listener2;


    public interface Listener {
        void onConfirmationReady(CheckoutConfirmationInfo countryInfo);
    }


    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Listener; with any other host this cast throws
        // ClassCastException when the fragment attaches.
        listener2 = (Listener) context;
    }

    /**
     * Ignores the analytics flag and reopens NavigationActivity on the cinema codes route. With
     * CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought forward and given the
     * intent instead of a new one being stacked.
     */
    @Override protected void retryCheckout(boolean sendAnalytics) {
        Intent navigationActivityIntent = new Intent(requireContext(), NavigationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setData(Route.ROUTE_CINEMA_CODES.toSchemeUri());
        startActivity(navigationActivityIntent);
    }

    @Override protected String getAmountText() {
        return getString(R.string.fragment_checkout_timeout_dialog_cinema_supplement);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are set before the base
        // class's creation runs.
        Injector.fragmentComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override protected int getPlaceholderRes() {
        return CheckoutSummaries.placeholderLogo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSearchInput();
    }

    @Override public void hideError() {
        getBinding().emailErrorView.setVisibility(View.GONE);
        // Removes the tint that showError puts on the field's background.
        mPrimaryEmailField.getBackground().clearColorFilter();
    }

    @Override protected String formatOrderSummary(String priceSummaryText) {
        return priceSummaryText;
    }

    @Override public void navigateToConfirmation(CheckoutConfirmationInfo info) {
        listener2.onConfirmationReady(info);
    }

    @Override public void showError() {
        getBinding().emailErrorView.setVisibility(View.VISIBLE);
        // mutate keeps the alert tint on this field's background only, instead of on every
        // drawable sharing the same constant state.
        mPrimaryEmailField.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.label_color_alert),
                PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * The address is always written into the field; markRed chooses between making the field
     * focusable and only attaching a touch-focus listener.
     */
    @Override protected void showEmailWarning(String email, boolean markRed) {
        mPrimaryEmailField.setText(email);
        if (markRed) {
            makeFocusable(mPrimaryEmailField);
        } else {
            setTouchFocusListener(mPrimaryEmailField);
        }
    }

    @Override protected CinemaCheckoutView getMvpView() {
        return this;
    }

    @Override protected CheckoutConfirmationPresenter createPresenter() {
        // getArguments must return a bundle here, or this call throws; a missing email key gives a
        // null email.
        String email = getArguments().getString("com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_USER_EMAIL");
        return new CheckoutConfirmationPresenterImpl(interactor, checkoutInfo, email, repository, analytics);
    }

    /**
     * Delegates to createPresenter, so each call constructs a new presenter instance.
     */
    @Override protected CheckoutPaymentContract createPresenter2() {
        return createPresenter();
    }

    @Override protected CheckoutView getViewContract() {
        return getMvpView();
    }

    private void bindSearchInput() {
        mPrimaryEmailField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                //nothing
            }
            // Passes the whole current text after every edit. The cast holds only when
            // getPresenter returns a CheckoutConfirmationPresenter, such as the one
            // createPresenter builds.
            @Override public void afterTextChanged(Editable s) {
                ((CheckoutConfirmationPresenter) getPresenter()).validateReference(s.toString());
            }
        });
    }
}
