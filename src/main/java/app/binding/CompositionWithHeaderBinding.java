/*
 * Binds a LinearLayout screen made of a header RecyclerView, a LoadingRecyclerView and a
 * SwipeRefreshLayout, and can also inflate that layout itself. inflate builds the view tree
 * without attaching it and adds it to parent only when asked. It then passes the tree to bind,
 * which resolves the three children by id or throws NullPointerException naming the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"deprecation", "FieldCanBeLocal", "unused"})
public final class CompositionWithHeaderBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView headerRecyclerView;

  @NonNull public final LoadingRecyclerView loadingRecyclerView;

  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  private CompositionWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headerRecyclerView,
      @NonNull LoadingRecyclerView loadingRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.headerRecyclerView = headerRecyclerView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the layout params come from parent while the add is left to the
    // next step. This way the returned view is always the inflated layout's root, not parent.
    View root = inflater.inflate(R.layout.composition_with_header_view, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child fails only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CompositionWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_composition_header_recycler_view;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_loading_recycler_view;
      LoadingRecyclerView loadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_composition_pull_to_refresh;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CompositionWithHeaderBinding((LinearLayout) rootView, headerRecyclerView,
          loadingRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
