/*
 * Collects seven required views of a barcode card into a binding whose root is a FrameLayout. bind
 * walks the given tree for each child, stops at the first absent one and raises an exception
 * naming it, and otherwise wraps the root and the seven views in a new instance. The binding keeps
 * no other state and inflates nothing, so the caller supplies an already-inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All references are fixed at construction; callers read the public fields directly and reach the
 * root only through getRoot.
 */
public final class BarcodeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout barcodeImageLayout;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final ApiImageView barcodeView;

  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final TextView codeDescriptionView;

  @NonNull
  public final TextView redemptionView;

  @NonNull
  public final CompatCompoundDrawableTextView titleView;

  private BarcodeCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout barcodeImageLayout, @NonNull LinearLayout barcodeLayout,
      @NonNull ApiImageView barcodeView, @NonNull CardView cardViewBackground,
      @NonNull TextView codeDescriptionView, @NonNull TextView redemptionView,
      @NonNull CompatCompoundDrawableTextView titleView) {
    this.rootView = rootView;
    this.barcodeImageLayout = barcodeImageLayout;
    this.barcodeLayout = barcodeLayout;
    this.barcodeView = barcodeView;
    this.cardViewBackground = cardViewBackground;
    this.codeDescriptionView = codeDescriptionView;
    this.redemptionView = redemptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order matters only for error reporting: if both barcodeView and titleView are absent,
   * the message names barcodeView, because it is checked third and titleView last.
   */
  @NonNull
  public static BarcodeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.barcodeImageLayout;
      // A child with this ID nested at any depth under the root is accepted, and the generic
      // return takes on the declared type, so a view of another class under this ID fails with
      // ClassCastException at this assignment.
      FrameLayout barcodeImageLayout = ViewBindings.findChildViewById(rootView, R.id.barcodeImageLayout);
      if (barcodeImageLayout == null) {
        break missingId;
      }

      id = R.id.barcodeLayout;
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, R.id.barcodeLayout);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.barcodeView;
      ApiImageView barcodeView = ViewBindings.findChildViewById(rootView, R.id.barcodeView);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.cardViewBackground;
      CardView cardViewBackground = ViewBindings.findChildViewById(rootView, R.id.cardViewBackground);
      if (cardViewBackground == null) {
        break missingId;
      }

      id = R.id.codeDescriptionView;
      TextView codeDescriptionView = ViewBindings.findChildViewById(rootView, R.id.codeDescriptionView);
      if (codeDescriptionView == null) {
        break missingId;
      }

      id = R.id.redemptionView;
      TextView redemptionView = ViewBindings.findChildViewById(rootView, R.id.redemptionView);
      if (redemptionView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CompatCompoundDrawableTextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this return means all seven references are non-null, which the @NonNull field
      // annotations rely on.
      return new BarcodeCardBinding((FrameLayout) rootView, barcodeImageLayout, barcodeLayout,
          barcodeView, cardViewBackground, codeDescriptionView, redemptionView, titleView);
    }
    // id holds whichever ID was assigned just before the failing lookup, and the thrown
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
