/*
 * Inflates or binds the feed screen, whose root is a LinearLayout holding an app bar, a collapsing
 * toolbar with a logo, several header views, a loading list and a swipe-refresh container. Both
 * inflate overloads end in bind, so every path checks the same eleven ids in the same order. bind
 * returns a binding only when all eleven are found; otherwise it throws a NullPointerException
 * that names the first missing id. Callers read the typed views through the public final fields,
 * which are set once in the constructor and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.feed.mvp.views.FeedGroupHeaderView;
import com.lanmelix.android.feed.mvp.views.GetSupportFeedHeaderView;
import com.lanmelix.android.feed.mvp.views.NewPostFeedHeaderView;
import com.lanmelix.android.feed.mvp.views.NewsPostFeedActionsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final GetSupportFeedHeaderView supportFeedHeaderView;

  public final FeedGroupHeaderView groupFeedHeaderView;

  public final NewsPostFeedActionsView newsPostActionsView;

  public final NewPostFeedHeaderView newPostHeaderView;

  public final Toolbar toolbar;

  public final ApiImageView toolbarLogo;

  public final LoadingRecyclerView recyclerView;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so every
   * field it assigns is non-null.
   */
  private FeedFragmentBinding(LinearLayout rootView, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout,
      GetSupportFeedHeaderView supportFeedHeaderView, FeedGroupHeaderView groupFeedHeaderView,
      NewsPostFeedActionsView newsPostActionsView, NewPostFeedHeaderView newPostHeaderView,
      Toolbar toolbar, ApiImageView toolbarLogo, CoordinatorLayout parentContainer,
      LoadingRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.supportFeedHeaderView = supportFeedHeaderView;
    this.groupFeedHeaderView = groupFeedHeaderView;
    this.newsPostActionsView = newsPostActionsView;
    this.newPostHeaderView = newPostHeaderView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new root is not attached anywhere, and the inflater has no
   * parent to build layout params from.
   */
  public static FeedFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the new root, which bind needs.
    // Attaching is then done by addView, which throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedFragmentBinding bind(View rootView) {
    int id;
    // The lookups run from the app bar down to the swipe-refresh container. Each one sets id
    // first, so a break out of this block leaves id naming the view that failed. For example, if
    // the first eight views exist but fragment_feed_parent_container does not, the message names
    // that id, and the list and swipe-refresh lookups are skipped.
    missingId: {
      id = R.id.feed_fragment_app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.feed_fragment_collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The support, group, new-post-actions and new-post header views are each required, so a
      // layout variant without any of them cannot be bound by this class.
      id = R.id.feed_fragment_get_support_feed_view;
      GetSupportFeedHeaderView supportFeedHeaderView = (GetSupportFeedHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (supportFeedHeaderView == null) {
        break missingId;
      }

      id = R.id.feed_fragment_group_feed_view;
      FeedGroupHeaderView groupFeedHeaderView = (FeedGroupHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (groupFeedHeaderView == null) {
        break missingId;
      }

      id = R.id.feed_fragment_new_post_feed_actions_view;
      NewsPostFeedActionsView newsPostActionsView = (NewsPostFeedActionsView) ViewBindings.findChildViewById(rootView, id);
      if (newsPostActionsView == null) {
        break missingId;
      }

      id = R.id.feed_fragment_new_post_feed_view;
      NewPostFeedHeaderView newPostHeaderView = (NewPostFeedHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (newPostHeaderView == null) {
        break missingId;
      }

      id = R.id.feed_fragment_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.feed_fragment_toolbar_logo;
      ApiImageView toolbarLogo = (ApiImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      // The coordinator container, like the collapsing toolbar and the swipe-refresh container,
      // must be present for bind to succeed.
      id = R.id.fragment_feed_parent_container;
      CoordinatorLayout parentContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_feed_recycler_view;
      LoadingRecyclerView recyclerView = (LoadingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_feed_swipe_refresh_posts;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all eleven children were found.
      return new FeedFragmentBinding((LinearLayout) rootView, appBarLayout, collapsingToolbarLayout,
          supportFeedHeaderView, groupFeedHeaderView, newsPostActionsView, newPostHeaderView,
          toolbar, toolbarLogo, parentContainer, recyclerView, swipeRefresh);
    }
    // getResourceName converts the failing id into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
