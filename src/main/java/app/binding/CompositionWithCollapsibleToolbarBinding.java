/*
 * Binds composition_with_collapsible_toolbar_and_footer_view, whose RelativeLayout root holds a
 * gradient view, a footer RecyclerView, a LoadingRecyclerView and a SwipeRefreshLayout. inflate
 * creates the tree detached, adds it to parent only when asked, then passes the root to bind. bind
 * casts the root and resolves each child through required, which throws a NullPointerException
 * naming the first ID it cannot find. The binding holds view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

/**
 * Binds composition_with_collapsible_toolbar_and_footer_view.
 */
public final class CompositionWithCollapsibleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final View gradientView;
  @NonNull
  public final RecyclerView footerRecyclerView;
  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;
  private CompositionWithCollapsibleToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull View gradientView, @NonNull RecyclerView footerRecyclerView,
      @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.footerRecyclerView = footerRecyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionWithCollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.composition_with_collapsible_toolbar_and_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositionWithCollapsibleToolbarBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child is searched. The four lookups then run in this order.
    return new CompositionWithCollapsibleToolbarBinding((RelativeLayout) rootView,
        required(rootView, R.id.fragment_composition_footer_gradient_view),
        required(rootView, R.id.fragment_composition_footer_recycler_view),
        required(rootView, R.id.fragment_composition_loading_recycler_view),
        required(rootView, R.id.fragment_composition_pull_to_refresh));
  }

  /**
   * Throws naming the first required child that is missing.
   */
  private static <T extends View> T required(View rootView, int id) {
    // T is inferred from the constructor parameter at each call, so a view of the wrong class
    // under the ID fails with ClassCastException back in bind, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
