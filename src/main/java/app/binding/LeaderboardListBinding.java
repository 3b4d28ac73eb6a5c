/*
 * Inflates and binds a leaderboard screen whose FrameLayout root holds a disabled-state panel, a
 * LoadingRecyclerView and a SwipeRefreshLayout. inflate creates the tree from its layout resource,
 * optionally adds it to a parent and passes the root to bind. bind finds each child by id and
 * returns a binding that exposes all three, or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

public final class LeaderboardListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout leaderboardDisabled;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LeaderboardListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout leaderboardDisabled, @NonNull LoadingRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.leaderboardDisabled = leaderboardDisabled;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root, which bind can cast
    // to FrameLayout; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_leaderboard_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.leaderboardDisabledView;
      LinearLayout leaderboardDisabled = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leaderboardDisabled == null) {
        break missingId;
      }

      id = R.id.loadingRecyclerView;
      LoadingRecyclerView recyclerView = (LoadingRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches below the root at any depth, so these three views need not be
      // direct children of the FrameLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LeaderboardListBinding((FrameLayout) rootView, leaderboardDisabled, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
