package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.RoundedTextView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

/**
 * Binds the progress count item layout. There is no inflate here, so callers inflate the layout
 * themselves and pass its root to bind.
 */
public final class ProgressCountItemBinding implements v3.a_2 {
  private final RelativeLayout rootView;

  public final RoundedTextView countView;

  public final ApiImageView imageView;

  public final ProgressLayoutView progressContainerView;

  public final ImageView progressIconView;

  public final TextView subTitleView;

  public final TextView titleView;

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
  public RelativeLayout a() {
    return rootView;
  }

  /**
   * All six children are required. The first one missing, in the order below, is named in a
   * NullPointerException. A root that is not a RelativeLayout fails on the final cast.
   */
  public static ProgressCountItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.countView;
      RoundedTextView countView = (RoundedTextView) v3.b_2.a(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.ViewIds.imageView;
      ApiImageView imageView = (ApiImageView) v3.b_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.ViewIds.progressContainerView;
      ProgressLayoutView progressContainerView = (ProgressLayoutView) v3.b_2.a(rootView, id);
      if (progressContainerView == null) {
        break missingId;
      }

      id = R.ViewIds.progressIconView;
      ImageView progressIconView = (ImageView) v3.b_2.a(rootView, id);
      if (progressIconView == null) {
        break missingId;
      }

      id = R.ViewIds.subTitleView;
      TextView subTitleView = (TextView) v3.b_2.a(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.ViewIds.titleView;
      TextView titleView = (TextView) v3.b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ProgressCountItemBinding((RelativeLayout) rootView, countView, imageView,
          progressContainerView, progressIconView, subTitleView, titleView);
    }
    // Reached only through a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
