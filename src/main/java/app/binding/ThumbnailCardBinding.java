package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import v3.a_2;
import v3.b_2;

/**
 * Binding for a CardView root with a title, description and thumbnail. bind requires all three.
 */
public final class ThumbnailCardBinding implements a_2 {
  private final CardView rootView;

  public final TextView descriptionView;

  public final ApiImageView thumbnailView;

  public final TextView titleView;

  private ThumbnailCardBinding(CardView rootView, TextView descriptionView,
      ApiImageView thumbnailView, TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  @Override
  public CardView a() {
    return rootView;
  }

  public static ThumbnailCardBinding bind(View rootView) {
    int id;
    // The checks run in this order, and id is set before each call so the exception names the
    // first null result.
    missingId: {
      id = R.ViewIds.descriptionView;
      TextView descriptionView = (TextView) b_2.a(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.ViewIds.thumbnailView;
      ApiImageView thumbnailView = (ApiImageView) b_2.a(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.ViewIds.titleView;
      TextView titleView = (TextView) b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself must be a CardView. Any other type throws ClassCastException rather than
      // the missing-view error.
      return new ThumbnailCardBinding((CardView) rootView, descriptionView, thumbnailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
