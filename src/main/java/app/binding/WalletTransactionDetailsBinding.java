/*
 * Gives typed access to the views of a details screen rooted in a FrameLayout. Its children
 * include a CardView container, several LinearLayout groups and text views. inflate creates the
 * tree from the layout resource and hands it to bind, and bind can also be called on a root
 * inflated elsewhere. bind runs sixteen required lookups in a fixed order and only then builds the
 * binding through the private constructor, so a returned binding never holds a null field. Any
 * absent ID stops binding with an exception naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

public final class WalletTransactionDetailsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated or supplied root, cast to FrameLayout; getRoot returns it.
   */
  private final FrameLayout rootView;

  public final LinearLayout amountLayout;

  public final TextView cashbackAmountView;

  public final LinearLayout cashbackLayout;

  public final TextView cashbackRateView;

  public final TextView dateView;

  public final TextView extraInfoDescriptionView;

  public final LinearLayout extraInfoLayout;

  public final TextView extraInfoQueryButtonView;

  public final CompatCompoundDrawableTextView faqView;

  public final TextView moneyAmountView;

  public final TextView topDescriptionView;

  public final CompatCompoundDrawableTextView topSubtitleView;

  public final TextView typeView;

  public final CardView walletTransactionCardContainer;

  /**
   * Arguments after the root follow bind's lookup order, which is alphabetical by ID name. Keeping
   * that order when adding a view keeps this list, the lookups and the call at the end of bind
   * easy to match.
   */
  private WalletTransactionDetailsBinding(FrameLayout rootView,
      LinearLayout amountLayout, LinearLayout bottomLayout,
      TextView cashbackAmountView, LinearLayout cashbackLayout,
      TextView cashbackRateView, TextView dateView,
      TextView extraInfoDescriptionView, LinearLayout extraInfoLayout,
      TextView extraInfoQueryButtonView, CompatCompoundDrawableTextView faqView,
      TextView moneyAmountView, TextView topDescriptionView,
      LinearLayout topLayout, CompatCompoundDrawableTextView topSubtitleView,
      TextView typeView, CardView walletTransactionCardContainer) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.cashbackAmountView = cashbackAmountView;
    this.cashbackLayout = cashbackLayout;
    this.cashbackRateView = cashbackRateView;
    this.dateView = dateView;
    this.extraInfoDescriptionView = extraInfoDescriptionView;
    this.extraInfoLayout = extraInfoLayout;
    this.extraInfoQueryButtonView = extraInfoQueryButtonView;
    this.faqView = faqView;
    this.moneyAmountView = moneyAmountView;
    this.topDescriptionView = topDescriptionView;
    this.topSubtitleView = topSubtitleView;
    this.typeView = typeView;
    this.walletTransactionCardContainer = walletTransactionCardContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed with attachToParent false, so the root gets layout params from parent without
   * being attached; attaching is then done with addView. When attachToParent is true, parent must
   * be non-null.
   */
  public static WalletTransactionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true and an ID is absent, the exception
    // is thrown with the view already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout containing all sixteen IDs, each of the type it
   * is cast to below. Otherwise bind throws NullPointerException for an absent ID or
   * ClassCastException for a wrong type.
   */
  public static WalletTransactionDetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amountLayout;
      LinearLayout amountLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cashbackAmountView;
      TextView cashbackAmountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountView == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      LinearLayout cashbackLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackRateView;
      TextView cashbackRateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cashbackRateView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.extraInfoDescriptionView;
      TextView extraInfoDescriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraInfoDescriptionView == null) {
        break missingId;
      }

      id = R.id.extraInfoLayout;
      LinearLayout extraInfoLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.extraInfoQueryButtonView;
      TextView extraInfoQueryButtonView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraInfoQueryButtonView == null) {
        break missingId;
      }

      id = R.id.faqView;
      CompatCompoundDrawableTextView faqView = (CompatCompoundDrawableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.moneyAmountView;
      TextView moneyAmountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountView == null) {
        break missingId;
      }

      id = R.id.topDescriptionView;
      TextView topDescriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topSubtitleView;
      CompatCompoundDrawableTextView topSubtitleView = (CompatCompoundDrawableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topSubtitleView == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.walletTransactionCardContainer;
      CardView walletTransactionCardContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionCardContainer == null) {
        break missingId;
      }

      // Many of these arguments share the type TextView or LinearLayout, so the compiler will not
      // catch two of them swapped. Their positions must match the constructor's parameter list
      // exactly, or fields will point at the wrong views.
      return new WalletTransactionDetailsBinding((FrameLayout) rootView, amountLayout, bottomLayout,
          cashbackAmountView, cashbackLayout, cashbackRateView, dateView, extraInfoDescriptionView,
          extraInfoLayout, extraInfoQueryButtonView, faqView, moneyAmountView, topDescriptionView,
          topLayout, topSubtitleView, typeView, walletTransactionCardContainer);
    }
    // For example, if cashbackRateView is absent, four lookups pass, id is R.id.cashbackRateView
    // and the message ends in id/cashbackRateView. Later IDs such as topLayout are not checked, so
    // a second absent view is reported only once the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
