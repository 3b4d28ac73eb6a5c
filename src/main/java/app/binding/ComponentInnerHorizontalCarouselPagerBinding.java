/*
 * Binds a carousel pager layout with a LinearLayout root, exposing the paging recycler view and
 * its indicator view; bind finds the carousel first and the indicator second, and throws naming
 * whichever ID is the first not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPagerRecyclerView;
import com.lanmelix.android.norrito.view.CarouselIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentInnerHorizontalCarouselPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselPagerRecyclerView carouselView;

  @NonNull
  public final CarouselIndicatorView indicatorView;

  private ComponentInnerHorizontalCarouselPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselPagerRecyclerView carouselView, @NonNull CarouselIndicatorView indicatorView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInnerHorizontalCarouselPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carouselView;
      // The lookup goes through ViewBindings.findChildViewById on rootView, so a null result, not
      // an exception, signals that the view is absent and triggers the break.
      CarouselPagerRecyclerView carouselView = (CarouselPagerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      CarouselIndicatorView indicatorView = (CarouselIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new ComponentInnerHorizontalCarouselPagerBinding((LinearLayout) rootView, carouselView, indicatorView);
    }
    // Runs only after a break; id then equals the ID whose lookup returned null, for example
    // R.id.indicatorView when only the carousel exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
