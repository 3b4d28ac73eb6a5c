/*
 * Shows the details of one wallet transaction in a frameless dialog and carries out the calls of
 * the WalletStatusView interface. Companion.newInstance stores the transaction in the argument
 * bundle. onCreate injects the presenter and passes that transaction to it, so injection has to
 * come first. onCreateView inflates the binding and stores it in the delegate, and each later view
 * call reads it back. The presenter then drives the screen through the overridden view methods,
 * which set texts and toggle layout visibility. Clicks in onViewCreated are forwarded back to the
 * presenter.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.animation.TransitionsKt;
import databinding.FragmentWalletTransactionDetailsBinding;
import app.di.Injector;
import app.webview.links.HelpLink;
import icons.IconResource;
import app.wallet.presenter.TransactionDetailsPresenter;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragment;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition;
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.Objects;

import javax.inject.Inject;

public final class WalletTransactionDetailsFragment
  extends MvpFragment<WalletStatusView, TransactionDetailsPresenter>
  implements WalletStatusView {
  /**
   * Single instance of the factory holder, reached by the static newInstance below.
   */
  public static final Companion Companion = new Companion();
  /**
   * This key has the same text as the literals written in Companion.newInstance and read in
   * onCreate.
   */
  private static final String ARG_KEY_WALLET_TRANSACTION =
      "ARG_WALLET_TRANSACTION_ITEM";
  /**
   * Stays null until Injector runs in onCreate, or until setPresenter or
   * PresenterInjector.injectPresenter assigns it.
   */
  @Inject
  public TransactionDetailsPresenter presenter;
  // Property metadata handed to the binding delegate.
  static final kotlin.reflect.KProperty[] delegatedProperties = { kotlin.jvm.internal.Reflection.property1(new
      kotlin.jvm.internal.PropertyReference1Impl(WalletTransactionDetailsFragment.class, "binding",
        "getBinding()Lcom/lanmelix/android/databinding/FragmentWalletTransactionDetailsBinding;",
        0))
  };
  /**
   * Holds the inflated binding, and delegatedProperties[0] is the key it stores it under.
   */
  private final FragmentViewBindingDelegate
      bindingDelegate = new FragmentViewBindingDelegate<>();

  /**
   * Only valid after onCreateView has called setBinding, so every view method below depends on the
   * view having been created.
   */
  private final FragmentWalletTransactionDetailsBinding getBinding() {
    return
      (FragmentWalletTransactionDetailsBinding)this.bindingDelegate.getValue(this,
      delegatedProperties[0]); }

  private final void setBinding(FragmentWalletTransactionDetailsBinding binding) {
    this.bindingDelegate.setValue(this, delegatedProperties[0], binding); }

  /**
   * Returns the presenter, or throws Kotlin's UninitializedPropertyAccessException if it is still
   * null, so a caller never gets null back.
   */
  public final TransactionDetailsPresenter getWalletTransactionDetailsPresenter() {
    TransactionDetailsPresenter current = this.presenter;
    if (current != null)  { return current; } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("walletTransactionDetailsPresenter");
      return null; } }

  public final void setPresenter(TransactionDetailsPresenter presenter) {
    this.presenter = presenter; }

  /**
   * Routes the base class's presenter lookup through the checked getter, so a missing injection
   * fails loudly.
   */
  @Override
  protected TransactionDetailsPresenter getPresenter() {
    return this.getWalletTransactionDetailsPresenter(); }

  @Override
  protected WalletTransactionDetailsFragment getMvpView() {
    return this; }

  public static final WalletTransactionDetailsFragment newInstance(WalletTransaction transaction) {
    return Companion.newInstance(transaction); }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Has to run before the getter on the next line; otherwise the presenter is still null and the
    // getter throws.
    Injector.forFragment(this).inject(this);
    TransactionDetailsPresenter detailsPresenter = this.getWalletTransactionDetailsPresenter();
    // requireArguments throws IllegalStateException when no bundle was set, for example when the
    // fragment is built with new rather than newInstance.
    Parcelable transaction =
      this.requireArguments().getParcelable("ARG_WALLET_TRANSACTION_ITEM");
    // Throws NullPointerException when the bundle holds no transaction under the key, before the
    // presenter ever sees it.
    Objects.requireNonNull(transaction);
    detailsPresenter.setTransaction((WalletTransaction)transaction); }

  /**
   * Binds the three click targets. A tap on the whole transaction card reaches the presenter's
   * onRetryClicked.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState);
    this.getBinding().extraInfoQueryButtonView.setOnClickListener(clicked -> onQueryClick(this, clicked));
    this.getBinding().faqView.setOnClickListener(clicked -> onHelpClick(this, clicked));
    this.getBinding().walletTransactionCardContainer.setOnClickListener(clicked -> onCashbackClick(this, clicked)); }

  private static final void onQueryClick(WalletTransactionDetailsFragment fragment, View view) {
    fragment.getWalletTransactionDetailsPresenter().onTransactionIdClicked(); }

  private static final void onHelpClick(WalletTransactionDetailsFragment fragment, View view) {
    fragment.getWalletTransactionDetailsPresenter().onHelpClicked(); }

  private static final void onCashbackClick(WalletTransactionDetailsFragment fragment, View view) {
    fragment.getWalletTransactionDetailsPresenter().onRetryClicked(); }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passes false for attachToRoot because the returned root is handed back to the fragment
    // framework.
    FragmentWalletTransactionDetailsBinding binding =
      FragmentWalletTransactionDetailsBinding.inflate(inflater, container, false);
    this.setBinding(binding);
    return binding.getRoot(); }

  /**
   * Each text setter below resolves its AndroidString with requireContext, which throws
   * IllegalStateException if the fragment is not attached.
   */
  @Override
  public void showTitle(AndroidString transactionTypeName) {
    TextView typeView = this.getBinding().typeView;
    Context context = this.requireContext();
    typeView.setText(transactionTypeName.resolve(context)); }

  @Override
  public void showSubtitle(AndroidString date) {
    TextView dateView = this.getBinding().dateView;
    Context context = this.requireContext();
    dateView.setText(date.resolve(context)); }

  @Override
  public void showDescription(AndroidString title) {
    TextView descriptionView = this.getBinding().topDescriptionView;
    Context context = this.requireContext();
    descriptionView.setText(title.resolve(context)); }

  /**
   * Sets both the text and a leading icon on topSubtitleView, which is a compound drawable view;
   * it does not open a dialog.
   */
  @Override
  public void showDialog(AndroidString subtitle, IconResource subtitleIcon) {
    CompatCompoundDrawableTextView subtitleView = this.getBinding().topSubtitleView;
    Context context = this.requireContext();
    subtitleView.setText(subtitle.resolve(context));
    Context iconContext = this.requireContext();
    subtitleView.onDrawableChanged(subtitleIcon.createDrawable(iconContext), DrawablePosition.START); }

  @Override
  public void showWarning(AndroidString cashBackPurchaseAmount) {
    TextView cashbackAmountView = this.getBinding().cashbackAmountView;
    Context context = this.requireContext();
    cashbackAmountView.setText(cashBackPurchaseAmount.resolve(context)); }

  @Override
  public void showHint(AndroidString cashBackRate) {
    TextView cashbackRateView = this.getBinding().cashbackRateView;
    Context context = this.requireContext();
    cashbackRateView.setText(cashBackRate.resolve(context)); }

  /**
   * Colors the same card whose click listener triggers the retry.
   */
  @Override
  public void setBackgroundColor(AndroidColor background) {
    CardView cardContainer = this.getBinding().walletTransactionCardContainer;
    Context context = this.requireContext();
    cardContainer.setCardBackgroundColor(background.resolve(context)); }

  @Override
  public void showMessage(AndroidString queryButtonText) {
    TextView queryButtonView = this.getBinding().extraInfoQueryButtonView;
    Context context = this.requireContext();
    queryButtonView.setText(queryButtonText.resolve(context)); }

  @Override
  public void showError(AndroidString description) {
    TextView descriptionView = this.getBinding().extraInfoDescriptionView;
    Context context = this.requireContext();
    descriptionView.setText(description.resolve(context)); }

  @Override
  public void showLabel(AndroidString moneyAmount) {
    TextView moneyAmountView = this.getBinding().moneyAmountView;
    Context context = this.requireContext();
    moneyAmountView.setText(moneyAmount.resolve(context)); }

  /**
   * Makes the query button visible, and hideRetry hides it again; showRetry and hideLoading do the
   * same for amountLayout.
   */
  @Override
  public void hideProgress() {
    TextView queryButtonView = this.getBinding().extraInfoQueryButtonView;
    ViewExtensionsKt.setVisible(queryButtonView); }

  @Override
  public void hideLoading() {
    LinearLayout amountLayout = this.getBinding().amountLayout;
    ViewExtensionsKt.setGone(amountLayout); }

  @Override
  public void showRetry() {
    LinearLayout amountLayout = this.getBinding().amountLayout;
    ViewExtensionsKt.setVisible(amountLayout); }

  @Override
  public void hideRetry() {
    TextView queryButtonView = this.getBinding().extraInfoQueryButtonView;
    ViewExtensionsKt.setGone(queryButtonView); }

  /**
   * Opens the wallet FAQ help link in a web view.
   */
  @Override
  public void showContent() { HelpLink.WALLET_FAQ.openInWebView(this.requireContext()); }

  /**
   * Shows cashbackLayout, and dismissDialog below hides it.
   */
  @Override
  public void clearMessage() {
    LinearLayout cashbackLayout = this.getBinding().cashbackLayout;
    ViewExtensionsKt.setVisible(cashbackLayout); }

  /**
   * Opens WalletTransactionQueryFragment inside NewSecondaryActivity, with arguments built from
   * the transaction id.
   */
  @Override
  public void showEmail(String transactionId) {
    NewSecondaryActivity.Launcher launcher = NewSecondaryActivity.launcher;
    Context context = this.requireContext();
    launcher.launch(context, WalletTransactionQueryFragment.class,
      WalletTransactionQueryFragment.Companion.buildArgs(transactionId)); }

  @Override
  public void dismissDialog() {
    LinearLayout cashbackLayout = this.getBinding().cashbackLayout;
    ViewExtensionsKt.setGone(cashbackLayout); }

  @Override
  public void showEmptyState() { View root = this.getView(); ViewGroup group;
    if (root instanceof ViewGroup) { group = (ViewGroup)root; } else {
      group = null; }
    if (group != null) {
      // The first callback flips the extra info section, so two calls in a row bring it back to
      // where it was. The second callback resizes the window.
      TransitionsKt.beginTransition(group, false, () -> {
        // Toggles the extra info section between shown and hidden.
        getBinding().extraInfoLayout.setVisibility(getBinding().extraInfoLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        return kotlin.Unit.INSTANCE;
      }, () -> {
        // Resizes the dialog window to the new size of the content.
        Dialog dialog = getDialog();
        // If any of the dialog, the view or the window is missing, the resize is skipped without
        // error.
        if (dialog != null) {
          View content = getView();
          if (content != null) {
            Window window = dialog.getWindow();
            if (window != null) {
              // The width and height are in pixels; content laid out at 600 by 900 gives a 600 by
              // 900 window.
              window.setLayout(content.getWidth(), content.getHeight());
            }
          }
        }
        return kotlin.Unit.INSTANCE;
      }); } }

  /**
   * Supplies this fragment's own Dialog with the frameless theme; a tap outside it cancels it.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(this.requireContext(),
      com.lanmelix.android.R.style.Theme_Wam_Dialog_Frameless);
    dialog.setCanceledOnTouchOutside(true);
    return dialog; }

  /**
   * The private constructor leaves the static Companion field as the only instance.
   */
  public static final class Companion {
    private Companion() {}

    /**
     * A null transaction is stored as is, and onCreate then fails at requireNonNull.
     */
    public final WalletTransactionDetailsFragment newInstance(WalletTransaction walletTransaction) {
      WalletTransactionDetailsFragment fragment = new WalletTransactionDetailsFragment();
      Bundle arguments = new Bundle();
      arguments.putParcelable("ARG_WALLET_TRANSACTION_ITEM", walletTransaction);
      fragment.setArguments(arguments);
      return fragment; }
  }
}
