package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import v3.a_2;
import v3.b_2;

/**
 * Binding for a FrameLayout root with a single CircleApiImageView. bind throws rather than
 * returning a partial object.
 */
public final class CircleImageBinding implements a_2 {
  private final FrameLayout rootView;

  public final CircleApiImageView imageView;

  private CircleImageBinding(FrameLayout rootView, CircleApiImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout a() {
    return rootView;
  }

  public static CircleImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.imageView;
      CircleApiImageView imageView = (CircleApiImageView) b_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CircleImageBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
