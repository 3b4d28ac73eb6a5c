/*
 * Binds an inflated LinearLayout to five child views found by id, all exposed as public fields:
 * three TextViews, an ApiImageView and a ProgressBar. There is no inflate here, so a caller
 * inflates the layout and passes its root to bind. bind looks each id up in order and builds the
 * binding only when all five are found; otherwise it throws with the first missing id's name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field in one
 * is non-null.
 */
public final class SuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView successBodyText;

  public final ApiImageView successImageView;

  public final ProgressBar successProgressBar;

  public final TextView successTertiaryText;

  public final TextView successTitleText;

  private SuccessBinding(final LinearLayout rootView,
      final TextView successBodyText, final ApiImageView successImageView,
      final ProgressBar successProgressBar, final TextView successTertiaryText,
      final TextView successTitleText) {
    this.rootView = rootView;
    this.successBodyText = successBodyText;
    this.successImageView = successImageView;
    this.successProgressBar = successProgressBar;
    this.successTertiaryText = successTertiaryText;
    this.successTitleText = successTitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SuccessBinding bind(final View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks out here with id left on the view that was missing.
    missingId: {
      id = R.id.successBodyText;
      final TextView successBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successBodyText == null) {
        break missingId;
      }

      id = R.id.successImageView;
      // Casting throws ClassCastException if this id names a view that is not an ApiImageView.
      final ApiImageView successImageView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (successImageView == null) {
        break missingId;
      }

      id = R.id.successProgressBar;
      final ProgressBar successProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (successProgressBar == null) {
        break missingId;
      }

      id = R.id.successTertiaryText;
      final TextView successTertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successTertiaryText == null) {
        break missingId;
      }

      id = R.id.successTitleText;
      final TextView successTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successTitleText == null) {
        break missingId;
      }

      return new SuccessBinding((LinearLayout) rootView, successBodyText, successImageView, successProgressBar, successTertiaryText, successTitleText);
    }
    // A missing successTitleText, for example, yields a message ending in :id/successTitleText.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
