/*
 * Binds a LinearLayout order row with a rounded image, a title, a subtitle and a date. bind checks
 * five ids in order, including an inner LinearLayout that must exist though no field exposes it,
 * and throws naming the first missing id. Otherwise it returns a binding holding the four display
 * views and the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderDateView;

  @NonNull
  public final RoundedApiImageView orderImageView;

  @NonNull
  public final TextView orderSubtitleView;

  @NonNull
  public final TextView orderTitleView;

  /**
   * orderLayout is received here but not kept; the binding holds only the four display views.
   */
  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orderDateView,
      @NonNull RoundedApiImageView orderImageView, @NonNull LinearLayout orderLayout,
      @NonNull TextView orderSubtitleView, @NonNull TextView orderTitleView) {
    this.rootView = rootView;
    this.orderDateView = orderDateView;
    this.orderImageView = orderImageView;
    this.orderSubtitleView = orderSubtitleView;
    this.orderTitleView = orderTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.orderDateView;
      TextView orderDateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderDateView == null) {
        break missingId;
      }

      id = R.id.orderImageView;
      // A view with this id of another class throws ClassCastException instead of the missing-view
      // exception.
      RoundedApiImageView orderImageView = (RoundedApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderImageView == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      // Presence check only: bind fails here if the layout lacks this container.
      LinearLayout orderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderSubtitleView;
      TextView orderSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderSubtitleView == null) {
        break missingId;
      }

      id = R.id.orderTitleView;
      TextView orderTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitleView == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; rootView must be a LinearLayout for this
      // cast.
      return new OrderItemBinding((LinearLayout) rootView, orderDateView, orderImageView,
          orderLayout, orderSubtitleView, orderTitleView);
    }
    // For example, a missing orderTitleView, the fifth lookup, leaves id at R.id.orderTitleView,
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
