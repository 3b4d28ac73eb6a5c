/*
 * Wraps the inflated composition_generic_view_with_close_icon layout. inflate builds the view tree
 * and hands its root to bind. bind casts that root to FrameLayout and looks up four required
 * children through required, storing them in final fields. The root cast runs before any lookup,
 * and the children are fetched in argument order, so the first failure decides which exception and
 * which ID the caller sees. getRoot returns the inflated root, never the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

/**
 * Binds composition_generic_view_with_close_icon.
 */
public final class CompositionGenericCloseIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;
  @NonNull
  public final RoundedApiImageView closeIconView;
  @NonNull
  public final ProgressLayoutView closeIconContainer;
  private CompositionGenericCloseIconBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RoundedApiImageView closeIconView, @NonNull ProgressLayoutView closeIconContainer) {
    this.rootView = rootView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.pullToRefresh = pullToRefresh;
    this.closeIconView = closeIconView;
    this.closeIconContainer = closeIconContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionGenericCloseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the new root.
    // Attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.composition_generic_view_with_close_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositionGenericCloseIconBinding bind(@NonNull View rootView) {
    // Java evaluates these arguments left to right. A root that is not a FrameLayout throws
    // ClassCastException before any lookup, and with the last two IDs both absent the message
    // names the rounded close icon.
    return new CompositionGenericCloseIconBinding((FrameLayout) rootView,
        required(rootView, R.id.fragment_composition_loading_recycler_view),
        required(rootView, R.id.fragment_composition_pull_to_refresh),
        required(rootView, R.id.fragment_composition_rounded_close_icon),
        required(rootView, R.id.fragment_composition_rounded_close_icon_container));
  }

  /**
   * Throws naming the first required child that is missing.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
