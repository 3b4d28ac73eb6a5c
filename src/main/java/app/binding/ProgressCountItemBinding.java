/*
 * Gives typed access to six child views of an item rooted in a RelativeLayout. bind looks up each
 * child under the given root in a fixed order and passes all of them to the private constructor,
 * or throws naming the first ID it could not find. The caller inflates the layout; this class only
 * reads the existing tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.RoundedTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

public final class ProgressCountItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final RoundedTextView countView;

  public final ApiImageView imageView;

  public final ProgressLayoutView progressContainerView;

  public final ImageView progressIconView;

  public final TextView subTitleView;

  public final TextView titleView;

  /**
   * Private so that every instance comes from bind with all six children non-null.
   */
  private ProgressCountItemBinding(RelativeLayout rootView,
      RoundedTextView countView, ApiImageView imageView,
      ProgressLayoutView progressContainerView, ImageView progressIconView,
      TextView subTitleView, TextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.imageView = imageView;
    this.progressContainerView = progressContainerView;
    this.progressIconView = progressIconView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for an absent child. Throws ClassCastException if a view with a
   * listed ID, or the root, has another type. The root cast runs only after all six lookups
   * succeed.
   */
  public static ProgressCountItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.countView;
      RoundedTextView countView = (RoundedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ApiImageView imageView = (ApiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressContainerView;
      ProgressLayoutView progressContainerView = (ProgressLayoutView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressContainerView == null) {
        break missingId;
      }

      id = R.id.progressIconView;
      ImageView progressIconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressIconView == null) {
        break missingId;
      }

      id = R.id.subTitleView;
      TextView subTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Argument order must match the parameter list. Two of these are TextViews, so swapping
      // subTitleView and titleView would compile and bind the wrong views.
      return new ProgressCountItemBinding((RelativeLayout) rootView, countView, imageView,
          progressContainerView, progressIconView, subTitleView, titleView);
    }
    // For example, with imageView absent, countView passes, id becomes R.id.imageView and the
    // message ends in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
