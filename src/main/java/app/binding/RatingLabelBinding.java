/*
 * Holds a label and a rating container inside a LinearLayout root; bind finds both children under
 * an already-inflated root and wraps them, or throws with the name of the one missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout ratingContainerView;

  private RatingLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull LinearLayout ratingContainerView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.ratingContainerView = ratingContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * labelView is checked before ratingContainerView, so when both are absent the message names
   * labelView.
   */
  @NonNull
  public static RatingLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, R.id.labelView);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.ratingContainerView;
      LinearLayout ratingContainerView = ViewBindings.findChildViewById(rootView, R.id.ratingContainerView);
      if (ratingContainerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children exist; any other root type throws
      // ClassCastException here.
      return new RatingLabelBinding((LinearLayout) rootView, labelView, ratingContainerView);
    }
    // id is the ID of the failing lookup, rendered here as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
