/*
 * Holds the inflated layout's root FrameLayout and fourteen child views of one wallet
 * transaction's details in final fields. inflate creates the view tree, attaches it to the parent
 * if asked, and hands the root to bind. bind looks up each id in a fixed order and stops at the
 * first one it cannot find. Because the constructor is private and only bind calls it, every field
 * of a binding is a view that was found. A binding is tied to the single view tree it was built
 * from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

/**
 * View binding of fragment_wallet_transaction_details: the views of one wallet transaction's
 * details, looked up by id once.
 */
public final class FragmentWalletTransactionDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView cashbackAmountView;

  @NonNull
  public final LinearLayout cashbackLayout;

  @NonNull
  public final TextView cashbackRateView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView extraInfoDescriptionView;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final TextView extraInfoQueryButtonView;

  /**
   * Typed as the custom compound-drawable text view, so the layout must declare that class for
   * this id or bind fails when it assigns the looked-up view.
   */
  @NonNull
  public final CompatCompoundDrawableTextView faqView;

  @NonNull
  public final TextView moneyAmountView;

  @NonNull
  public final TextView topDescriptionView;

  @NonNull
  public final CompatCompoundDrawableTextView topSubtitleView;

  @NonNull
  public final TextView typeView;

  /**
   * The CardView that contains the transaction card; bind checks for it last of all.
   */
  @NonNull
  public final CardView walletTransactionCardContainer;

  /**
   * Only bind calls this, after it has checked every argument for null, so no field here is ever
   * null.
   */
  private FragmentWalletTransactionDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout amountLayout, @NonNull TextView cashbackAmountView, @NonNull LinearLayout cashbackLayout, @NonNull TextView cashbackRateView, @NonNull TextView dateView, @NonNull TextView extraInfoDescriptionView, @NonNull LinearLayout extraInfoLayout, @NonNull TextView extraInfoQueryButtonView, @NonNull CompatCompoundDrawableTextView faqView, @NonNull TextView moneyAmountView, @NonNull TextView topDescriptionView, @NonNull CompatCompoundDrawableTextView topSubtitleView, @NonNull TextView typeView, @NonNull CardView walletTransactionCardContainer) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_wallet_transaction_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static FragmentWalletTransactionDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that was missing.
    int id;
    // Each null result breaks to the throw after this block. Ids are checked in the listed order,
    // so only the first gap is reported: if both dateView and typeView are missing, the message
    // names dateView.
    missingId: {
      id = R.id.amountLayout;
      // findChildViewById infers its return type from this variable, so a view of another class
      // under this id fails with ClassCastException at this assignment.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }
      id = R.id.cashbackAmountView;
      TextView cashbackAmountView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmountView == null) {
        break missingId;
      }
      id = R.id.cashbackLayout;
      LinearLayout cashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLayout == null) {
        break missingId;
      }
      id = R.id.cashbackRateView;
      TextView cashbackRateView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRateView == null) {
        break missingId;
      }
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }
      id = R.id.extraInfoDescriptionView;
      TextView extraInfoDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoDescriptionView == null) {
        break missingId;
      }
      id = R.id.extraInfoLayout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }
      id = R.id.extraInfoQueryButtonView;
      TextView extraInfoQueryButtonView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoQueryButtonView == null) {
        break missingId;
      }
      id = R.id.faqView;
      CompatCompoundDrawableTextView faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }
      id = R.id.moneyAmountView;
      TextView moneyAmountView = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountView == null) {
        break missingId;
      }
      id = R.id.topDescriptionView;
      TextView topDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionView == null) {
        break missingId;
      }
      id = R.id.topSubtitleView;
      CompatCompoundDrawableTextView topSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (topSubtitleView == null) {
        break missingId;
      }
      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }
      id = R.id.walletTransactionCardContainer;
      CardView walletTransactionCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionCardContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentWalletTransactionDetailsBinding((FrameLayout) rootView, amountLayout, cashbackAmountView, cashbackLayout, cashbackRateView, dateView, extraInfoDescriptionView, extraInfoLayout, extraInfoQueryButtonView, faqView, moneyAmountView, topDescriptionView, topSubtitleView, typeView, walletTransactionCardContainer);
    }
    // getResourceName maps the int id back to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
