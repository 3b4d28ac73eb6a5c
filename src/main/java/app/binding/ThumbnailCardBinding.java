/*
 * Binds a CardView holding a title, a description and an ApiImageView thumbnail. bind looks them
 * up in the order description, thumbnail, title, and throws a NullPointerException naming the
 * first one missing. When all three are found, it casts the root to CardView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailCardBinding implements ViewBinding {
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
  public CardView getRoot() {
    return rootView;
  }

  public static ThumbnailCardBinding bind(View rootView) {
    int id;
    // Each null result breaks to the throw with id set to that lookup. For example, when only
    // titleView is absent, the first two lookups succeed and the message names titleView.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ApiImageView thumbnailView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ThumbnailCardBinding((CardView) rootView, descriptionView, thumbnailView, titleView);
    }
    // Runs only after a break, since the successful path returns inside the block; the id is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
