/*
 * Binds a carousel layout whose LinearLayout root holds an indicator view and a loading recycler
 * view. bind checks that both children exist, in that order, and then builds a binding that cannot
 * change. The root is exposed twice: through getRoot and through the rootLayout field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.norrito.view.CarouselIndicatorView;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CarouselIndicatorView indicatorView;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  private CarouselBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull CarouselIndicatorView indicatorView,
      @NonNull LoadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.indicatorView = indicatorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root itself serves as rootLayout. This cast runs before any lookup, so a root that is
      // not a LinearLayout throws ClassCastException whatever its children are.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.indicatorView;
      CarouselIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // Reached only when the indicator was found. If both children are absent, the indicator's id
      // is the one reported.
      id = R.id.recyclerView;
      LoadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CarouselBinding((LinearLayout) rootView, rootLayout, indicatorView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
