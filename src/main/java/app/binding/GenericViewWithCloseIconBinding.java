/*
 * Binds a FrameLayout root that holds a loading list, a pull-to-refresh layout, and a rounded
 * close icon with its container. inflate builds the layout from its resource without attaching it,
 * adds it to the parent only when asked, and passes it to bind. bind resolves the four children in
 * order and throws with the resource name of the first one it cannot find. Field names are shorter
 * than the ids; for example, recyclerView is found under
 * fragment_composition_loading_recycler_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

public final class GenericViewWithCloseIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RoundedApiImageView roundedCloseIcon;

  @NonNull
  public final ProgressLayoutView roundedCloseIconContainer;

  private GenericViewWithCloseIconBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingRecyclerView recyclerView, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RoundedApiImageView roundedCloseIcon,
      @NonNull ProgressLayoutView roundedCloseIconContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.pullToRefresh = pullToRefresh;
    this.roundedCloseIcon = roundedCloseIcon;
    this.roundedCloseIconContainer = roundedCloseIconContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach false lets the inflater build layout params from the parent while
   * the returned view stays detached. attachToParent true then adds the view, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static GenericViewWithCloseIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.composition_generic_view_with_close_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout that has the close icon but not its container passes three lookups, then
   * throws naming fragment_composition_rounded_close_icon_container.
   */
  @NonNull
  public static GenericViewWithCloseIconBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.fragment_composition_loading_recycler_view;
      LoadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_composition_rounded_close_icon;
      RoundedApiImageView roundedCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundedCloseIcon == null) {
        break missingId;
      }

      id = R.id.fragment_composition_rounded_close_icon_container;
      ProgressLayoutView roundedCloseIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedCloseIconContainer == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four views are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new GenericViewWithCloseIconBinding((FrameLayout) rootView, recyclerView, pullToRefresh,
          roundedCloseIcon, roundedCloseIconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
