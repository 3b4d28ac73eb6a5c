/*
 * Binds the child views of a collapsible-toolbar layout with a RelativeLayout root to public final
 * fields. inflate creates the layout from its resource without attaching it, adds it to the parent
 * only when asked, and then hands it to bind. bind requires five children, among them a
 * coordinator layout, and checks them in a fixed order. It throws with the resource name of the
 * first child it cannot find; otherwise it casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

public final class CollapsibleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View footerGradientView;

  @NonNull
  public final RecyclerView footerRecyclerView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * The parameter names differ from the field names: the fragmentCompositionFooter views are
   * stored as footerGradientView and footerRecyclerView.
   */
  private CollapsibleToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View fragmentCompositionFooterGradientView,
      @NonNull RecyclerView fragmentCompositionFooterRecyclerView,
      @NonNull LoadingRecyclerView loadingRecyclerView,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.footerGradientView = fragmentCompositionFooterGradientView;
    this.footerRecyclerView = fragmentCompositionFooterRecyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the returned root is the
   * inflated view itself rather than the parent. The parent is still passed so the inflater can
   * build layout params from it.
   */
  @NonNull
  public static CollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.composition_with_collapsible_toolbar_and_footer_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    // bind is applied to the inflated view, so a layout lacking any required id fails here with
    // NullPointerException.
    return bind(root);
  }

  /**
   * Example: if fragment_composition_loading_recycler_view is absent, the first three lookups
   * succeed, id holds that id at the break, and the pull-to-refresh view is never searched.
   */
  @NonNull
  public static CollapsibleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Left early with the id of the first required view that is missing.
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_composition_footer_gradient_view;
      View fragmentCompositionFooterGradientView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompositionFooterGradientView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_footer_recycler_view;
      RecyclerView fragmentCompositionFooterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompositionFooterRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_loading_recycler_view;
      LoadingRecyclerView loadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new CollapsibleToolbarBinding((RelativeLayout) rootView, coordinatorLayout,
          fragmentCompositionFooterGradientView, fragmentCompositionFooterRecyclerView,
          loadingRecyclerView, pullToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
