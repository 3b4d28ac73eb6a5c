package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import v3.a_2;
import v3.b_2;

/**
 * Binds a LinearLayout root. orderLayout must be present, though the binding keeps no field for
 * it.
 */
public final class OrderItemBinding implements a_2 {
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
  public LinearLayout a() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.ViewIds.orderDateView;
      TextView orderDateView = (TextView) b_2.a(rootView, id);
      if (orderDateView == null) {
        break missingId;
      }

      id = R.ViewIds.orderImageView;
      RoundedApiImageView orderImageView = (RoundedApiImageView) b_2.a(rootView, id);
      if (orderImageView == null) {
        break missingId;
      }

      // This view is required: without orderLayout bind throws, even though only the other four
      // views are exposed.
      id = R.ViewIds.orderLayout;
      LinearLayout orderLayout = (LinearLayout) b_2.a(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.ViewIds.orderSubtitleView;
      TextView orderSubtitleView = (TextView) b_2.a(rootView, id);
      if (orderSubtitleView == null) {
        break missingId;
      }

      id = R.ViewIds.orderTitleView;
      TextView orderTitleView = (TextView) b_2.a(rootView, id);
      if (orderTitleView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups, so a missing id is reported before
      // a wrong root type.
      return new OrderItemBinding((LinearLayout) rootView, orderDateView, orderImageView,
          orderLayout, orderSubtitleView, orderTitleView);
    }
    // The message names the first missing id, checked in the order date, image, layout, subtitle,
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
