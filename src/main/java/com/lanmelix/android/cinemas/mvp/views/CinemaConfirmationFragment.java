/*
 * Cinema version of the generic confirmation screen, supplying the injected presenter, cinema
 * strings, error image and the intent behind its codes button. Its hooks title the order as the
 * merchant name followed by the location in parentheses, and summarise the offers. Once order info
 * is ready, they inflate a stub listing the other locations where the order is valid. The toolbar
 * navigation hook is left empty.
 */
package com.lanmelix.android.cinemas.mvp.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import app.routing.Route;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.mvp.views.ConfirmationView;
import com.lanmelix.android.checkout.mvp.views.GenericConfirmationFragment;
import com.lanmelix.android.checkout.widgets.OrderInformationView;
import com.lanmelix.android.cinemas.widget.TitleDescriptionLayout;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import app.helpers.CheckoutSummaries;

import javax.inject.Inject;

import app.di.Injector;

import checkout.presenter.CheckoutConfirmationPresenter;

public class CinemaConfirmationFragment extends GenericConfirmationFragment<CheckoutConfirmationPresenter> {

    @Inject
    CheckoutConfirmationPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is injected before super.onCreate so getPresenter already returns it if
        // the base class asks during creation.
        Injector.fragmentComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override protected CheckoutConfirmationPresenter getPresenter() {
        return presenter;
    }

    @Override protected ConfirmationView getMvpView() {
        return this;
    }

    @Override protected int getRedeemDescriptionRes() {
        return R.string.fragment_cinema_confirmation_how_to_redeem;
    }

    @Override protected int getErrorImageRes() {
        return R.drawable.illu_cinemaemail_failed;
    }

    @Override protected void onConfirmationReady() {
        titleLayout.setDescription(getString(R.string.fragment_cinema_confirmation_important_things));
    }

    @Override protected void setupToolbarNavigation(Toolbar toolbar) {
        //nothing
    }

    @Override protected void onOrderInfoReady() {
        showAlsoValidAt();
    }

    @Override protected void addPriceInfo(OrderInformationView orderInformationView) {
        // For a merchant named Grand at location Central the title reads "Grand (Central)"; a null
        // part appears as the text null.
        orderInformationView.setTitleText(confirmationInfo.getInfo().getMerchantName() + " (" + confirmationInfo.getInfo().getMerchantLocation() + ")");
    }

    @Override protected void addDiscountInfo(OrderInformationView orderInformationView) {
        orderInformationView.setOrderSummaryText(CheckoutSummaries.describeOffers(confirmationInfo.getInfo()));
    }

    @Override protected String getOrderId() {
        return getString(R.string.fragment_confirmation_cinema_error_insert);
    }

    @Override protected String getCodesButtonText() {
        return getString(R.string.fragment_confirmation_get_cinema_codes);
    }

    @Override protected View.OnClickListener getCodesClickListener() {
        // The intent is built once per call and reused by every click on the returned listener.
        Intent codesIntent = new Intent(requireContext(), NavigationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setData(Route.ROUTE_CINEMA_CODES.toSchemeUri());
        // The clicked view is passed along, but launchIntent ignores it.
        return (View v) -> launchIntent(codesIntent, v);
    }

    @Override protected String getCodesSentLabel() {
        return getString(R.string.fragment_cinema_confirmation_title_second_part);
    }


    /**
     * Skips silently when the fragment has no view. It must run at most once per fragment view,
     * since a ViewStub is removed from its parent when inflated.
     */
    private void showAlsoValidAt() {
        if (getView() != null) {
            ViewStub stub = (ViewStub) getView().findViewById(R.id.fragment_confirmation_also_valid_description_layout);
            stub.setLayoutResource(R.layout.view_cinema_also_at);
            TitleDescriptionLayout alsoValidAt = (TitleDescriptionLayout) stub.inflate();
            // The layout's title serves as a format string with the merchant name as its argument,
            // so "Also at %s" with Grand becomes "Also at Grand".
            alsoValidAt.setTitle(String.format(alsoValidAt.getTitle().toString(), confirmationInfo.getInfo().getMerchantName()));
            alsoValidAt.setDescription(confirmationInfo.getInfo().getLocations());
        }
    }

    private void launchIntent(Intent intent, View v) {
        startActivity(intent);
    }

}
