/*
 * Gives typed access to a screen rooted in a FrameLayout whose children include a ScrollView, two
 * more FrameLayouts, a LinearLayout holding a view pager with its indicator, and custom card and
 * image widgets. inflate builds the tree and delegates to bind, which requires eleven IDs and
 * throws at the first one absent. bind casts the root and calls the private constructor only after
 * all eleven are found, so every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.commonui.widgets.viewpager.rtl.RtlFriendlyViewPager;
import com.lanmelix.android.norrito.view.CarouselIndicatorView;
import com.lanmelix.android.wallet.widget.WithdrawCardsView;

public final class WalletWithdrawBinding implements androidx.viewbinding.ViewBinding {
  private final FrameLayout rootView;

  public final WithdrawCardsView cardsView;

  public final CircleApiImageView congratulationImageView;

  public final TextView congratulationMessage;

  /**
   * A child found by its own ID, distinct from the FrameLayout root that getRoot returns.
   */
  public final ScrollView contentView;

  public final TextView deliverMoneyMethodMessageView;

  public final LinearLayout emptyWalletLayout;

  /**
   * errorView and loadingView are FrameLayouts like the root, but they are separate children, each
   * found by its own ID.
   */
  public final FrameLayout errorView;

  public final FrameLayout loadingView;

  public final LinearLayout methodsContainer;

  /**
   * Arguments after the root follow bind's lookup order. The view pager and its indicator sit
   * between errorView and loadingView.
   */
  private WalletWithdrawBinding(FrameLayout rootView,
      WithdrawCardsView cardsView,
      CircleApiImageView congratulationImageView,
      TextView congratulationMessage, ScrollView contentView,
      TextView deliverMoneyMethodMessageView,
      LinearLayout emptyWalletLayout, FrameLayout errorView,
      RtlFriendlyViewPager fragmentWalletWithdrawEmptyWalletViewPager,
      CarouselIndicatorView fragmentWalletWithdrawEmptyWalletViewPagerIndicator,
      FrameLayout loadingView, LinearLayout methodsContainer) {
    this.rootView = rootView;
    this.cardsView = cardsView;
    this.congratulationImageView = congratulationImageView;
    this.congratulationMessage = congratulationMessage;
    this.contentView = contentView;
    this.deliverMoneyMethodMessageView = deliverMoneyMethodMessageView;
    this.emptyWalletLayout = emptyWalletLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.methodsContainer = methodsContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added before bind runs, so
   * it stays attached even if bind then throws.
   */
  public static WalletWithdrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID, or ClassCastException if a found view
   * or the root has another type. The view pager and its indicator are required, so a layout
   * without them fails here.
   */
  public static WalletWithdrawBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardsView;
      WithdrawCardsView cardsView = (WithdrawCardsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }

      id = R.id.congratulationImageView;
      CircleApiImageView congratulationImageView = (CircleApiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (congratulationImageView == null) {
        break missingId;
      }

      id = R.id.congratulationMessage;
      TextView congratulationMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (congratulationMessage == null) {
        break missingId;
      }

      id = R.id.contentView;
      ScrollView contentView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deliverMoneyMethodMessageView;
      TextView deliverMoneyMethodMessageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliverMoneyMethodMessageView == null) {
        break missingId;
      }

      id = R.id.emptyWalletLayout;
      LinearLayout emptyWalletLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      FrameLayout errorView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Unlike the other IDs, these two use snake_case names; renaming either in the layout means
      // updating its R.id reference here.
      id = R.id.fragment_wallet_withdraw_empty_wallet_view_pager;
      RtlFriendlyViewPager fragmentWalletWithdrawEmptyWalletViewPager = (RtlFriendlyViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletWithdrawEmptyWalletViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_withdraw_empty_wallet_view_pager_indicator;
      CarouselIndicatorView fragmentWalletWithdrawEmptyWalletViewPagerIndicator = (CarouselIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletWithdrawEmptyWalletViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.methodsContainer;
      LinearLayout methodsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (methodsContainer == null) {
        break missingId;
      }

      // The root, errorView and loadingView are all FrameLayouts, and two arguments are TextViews,
      // so the compiler cannot catch swapped positions. Keep this call in parameter order.
      return new WalletWithdrawBinding((FrameLayout) rootView, cardsView, congratulationImageView,
          congratulationMessage, contentView, deliverMoneyMethodMessageView, emptyWalletLayout,
          errorView, fragmentWalletWithdrawEmptyWalletViewPager,
          fragmentWalletWithdrawEmptyWalletViewPagerIndicator, loadingView, methodsContainer);
    }
    // For example, with the indicator absent, eight lookups pass, id holds
    // R.id.fragment_wallet_withdraw_empty_wallet_view_pager_indicator and the message ends in that
    // name. loadingView and methodsContainer are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
