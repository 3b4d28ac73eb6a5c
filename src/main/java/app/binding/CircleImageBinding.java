/*
 * Wraps a FrameLayout root that holds a single CircleApiImageView and exposes it as a typed field.
 * bind requires that one child and, if it is absent, throws a NullPointerException carrying the
 * id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CircleImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircleApiImageView imageView;

  private CircleImageBinding(FrameLayout rootView, CircleApiImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CircleImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when nothing matches or when the root is not a ViewGroup.
      CircleApiImageView imageView = (CircleApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new CircleImageBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
