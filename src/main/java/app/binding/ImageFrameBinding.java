/*
 * Binds a FrameLayout root to its one required rounded image view, which bind finds under
 * R.id.imageView. bind throws with that id's resource name when the view is absent and otherwise
 * builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedApiImageView imageView;

  private ImageFrameBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedApiImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches below the root, so the image view must be a descendant of rootView,
   * not rootView itself. A root that is not a FrameLayout fails at the cast.
   */
  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.imageView;
      RoundedApiImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ImageFrameBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
