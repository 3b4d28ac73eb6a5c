/*
 * Binds a list-item layout rooted in a LinearLayout to typed fields for a frame container, two
 * ApiImageView instances and a title. bind runs four id lookups in order and, on the first null,
 * leaves the labeled block and throws a NullPointerException naming that id. When all four
 * succeed, it casts the root to LinearLayout and calls the private constructor, and the binding
 * keeps no other state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CircleBackgroundItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type. A root of any other type makes the
   * cast in bind throw ClassCastException, even if every child is found.
   */
  private final LinearLayout rootView;

  public final FrameLayout circleBackgroundView;

  public final ApiImageView imageBackgroundView;

  public final ApiImageView imageView;

  public final TextView titleView;

  private CircleBackgroundItemBinding(LinearLayout rootView, FrameLayout circleBackgroundView,
      ApiImageView imageBackgroundView, ApiImageView imageView, TextView titleView) {
    this.rootView = rootView;
    this.circleBackgroundView = circleBackgroundView;
    this.imageBackgroundView = imageBackgroundView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CircleBackgroundItemBinding bind(View rootView) {
    int id;
    // Each null lookup breaks here to the throw with id still set to that lookup's resource id.
    // For example, a missing imageView skips the titleView lookup and is the one reported.
    missingId: {
      id = R.id.circleBackgroundView;
      FrameLayout circleBackgroundView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleBackgroundView == null) {
        break missingId;
      }

      id = R.id.imageBackgroundView;
      ApiImageView imageBackgroundView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ApiImageView imageView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so none of the public fields is ever
      // null.
      return new CircleBackgroundItemBinding((LinearLayout) rootView, circleBackgroundView, imageBackgroundView, imageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
