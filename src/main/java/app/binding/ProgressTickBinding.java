/*
 * Binds a RelativeLayout holding an ApiImageView, a ProgressLayoutView and a tick ImageView. bind
 * requires all three children and checks them in the order image, progress, tick. It throws a
 * NullPointerException naming the first missing id; otherwise it returns a binding whose fields
 * are all non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressTickBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ApiImageView imageView;

  public final ProgressLayoutView progressView;

  public final ImageView tickView;

  private ProgressTickBinding(RelativeLayout rootView, ApiImageView imageView,
      ProgressLayoutView progressView, ImageView tickView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressView = progressView;
    this.tickView = tickView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProgressTickBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the remaining lookups and the return; id is
    // left at the resource that failed.
    missingId: {
      id = R.id.imageView;
      ApiImageView imageView = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressLayoutView progressView = (ProgressLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tickView;
      ImageView tickView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tickView == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself, so a root of another type fails with
      // ClassCastException even when all three children are found.
      return new ProgressTickBinding((RelativeLayout) rootView, imageView, progressView, tickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
