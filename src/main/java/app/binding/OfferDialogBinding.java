/*
 * Binds a scrollable offer screen: brand, title, subtitle, image, steps, an email line, a code
 * with a copy button and a copied label, and a closing label. inflate expands the
 * fragment_offer_dialog layout, attaches it if asked and hands it to bind. bind checks twelve ids
 * in order and either builds the binding or throws naming the first absent id. Every public field
 * is final and set once, so the binding points at the views as they were when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferDialogBinding implements ViewBinding {
  /**
   * A NestedScrollView, so getRoot exposes its scrolling methods directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView brandNameView;

  /**
   * The container around the code line, exposed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final CompatCompoundDrawableTextView copiedLabelView;

  @NonNull
  public final Button copyButtonView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final RoundedApiImageView imageView;

  @NonNull
  public final TextView letsGoLabelView;

  @NonNull
  public final TextView stepsView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * browserInfoView is required by bind and passed in here, but the binding keeps no field for it.
   */
  private OfferDialogBinding(@NonNull NestedScrollView rootView, @NonNull TextView brandNameView,
      @NonNull TextView browserInfoView, @NonNull LinearLayout codeContainer,
      @NonNull TextView codeView, @NonNull CompatCompoundDrawableTextView copiedLabelView,
      @NonNull Button copyButtonView, @NonNull TextView emailView,
      @NonNull RoundedApiImageView imageView, @NonNull TextView letsGoLabelView,
      @NonNull TextView stepsView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.brandNameView = brandNameView;
    this.codeContainer = codeContainer;
    this.codeView = codeView;
    this.copiedLabelView = copiedLabelView;
    this.copyButtonView = copyButtonView;
    this.emailView = emailView;
    this.imageView = imageView;
    this.letsGoLabelView = letsGoLabelView;
    this.stepsView = stepsView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding the view, so the flag below decides the attach.
    View root = inflater.inflate(R.layout.fragment_offer_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing bind throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static OfferDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brandNameView;
      TextView brandNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameView == null) {
        break missingId;
      }

      // Required even though no field exposes it; a layout without this id fails here.
      id = R.id.browserInfoView;
      TextView browserInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (browserInfoView == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      LinearLayout codeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextView codeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.copiedLabelView;
      // A TextView of a different class with this id would throw ClassCastException.
      CompatCompoundDrawableTextView copiedLabelView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (copiedLabelView == null) {
        break missingId;
      }

      id = R.id.copyButtonView;
      Button copyButtonView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (copyButtonView == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextView emailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedApiImageView imageView = (RoundedApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.letsGoLabelView;
      TextView letsGoLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letsGoLabelView == null) {
        break missingId;
      }

      id = R.id.stepsView;
      TextView stepsView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView; this cast is the last check, after all twelve
      // lookups.
      return new OfferDialogBinding((NestedScrollView) rootView, brandNameView, browserInfoView,
          codeContainer, codeView, copiedLabelView, copyButtonView, emailView, imageView,
          letsGoLabelView, stepsView, subtitleView, titleView);
    }
    // For example, a layout missing only stepsView passes nine lookups and breaks at the tenth
    // with id set to R.id.stepsView, whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
