/*
 * Hosts gift-card checkout and then its confirmation in one container. newIntent packs checkout
 * info, email, the offer-type flag and user funds as extras. onCreate adds the checkout fragment
 * with those extras as its arguments, and onConfirmation replaces it with the confirmation
 * fragment. Exit, retry and toolbar back all finish the activity.
 */
package com.lanmelix.android.giftcards.mvp.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.helpers.ToolbarAttachListener;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.models.CheckoutInfo;
import com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;

import java.util.List;

public class GiftCardsCheckoutActivity extends TemplateActivity implements GenericCheckoutFragment.CheckoutListener, GiftCardCheckoutFragment.Listener, ToolbarAttachListener {

  /**
   * The keys match GenericCheckoutFragment's argument keys, so the extras can become fragment
   * arguments unchanged.
   */
  public static Intent newIntent(Context context, CheckoutInfo checkoutInfo, String email, boolean isGiftCard, UserFunds userFunds) {
    Intent intent = new Intent(context, GiftCardsCheckoutActivity.class);
    intent.putExtra("com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_CHECKOUT_INFO", checkoutInfo);
    intent.putExtra("com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_USER_EMAIL", email);
    intent.putExtra("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", isGiftCard);
    intent.putExtra("com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;ARG_USER_FUND", userFunds);
    return intent;
  }

  private void onBackClick(View view) {
    finish();
  }

  private void addCheckoutFragment() {
    Fragment fragment = GiftCardCheckoutFragment.newInstance();
    // The whole extras bundle becomes the fragment's arguments, including the user email that
    // createPresenter reads.
    fragment.setArguments(getIntent().getExtras());
    replaceFragment(fragment);
  }

  private void replaceFragment(Fragment fragment) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.activity_gift_cards_main_fragment_container, fragment)
        .commit();
  }

  @Override
  public void onToolbarAttached(Toolbar toolbar) {
    toolbar.setNavigationOnClickListener(view -> onBackClick(view));
  }

  @Override
  public void onExitCheckout() {
    finish();
  }

  @Override
  public void onConfirmation(CheckoutConfirmationInfo confirmationInfo) {
    // Assumes the launch intent had extras; getBoolean returns false if the offer-type key is
    // absent.
    replaceFragment(GiftCardConfirmationFragment.newInstance(confirmationInfo, getIntent().getExtras().getBoolean("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE")));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards every result to each fragment in the manager, whatever the request code.
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    for (Fragment fragment : fragments) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gift_cards_main);

    // Only on first creation; after recreation the manager restores the current fragment, and
    // replacing here would swap a restored confirmation back to checkout.
    if (savedInstanceState == null) {
      addCheckoutFragment();
    }
  }

  @Override
  public void onRetryCheckout() {
    finish();
  }

  @Override
  public boolean isDrawerEnabled() {
    return true;
  }
}
