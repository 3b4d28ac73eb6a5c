/*
 * Static setters that write the feed router and the header presenter directly into a compose-post
 * fragment's package-visible fields, replacing any earlier values.
 */
package com.lanmelix.android.feed.mvp.views;

import app.feed.presenter.FeedHeaderPresenter;

import com.lanmelix.android.feed.routing.FeedRouter;

public final class FeedHubInjector {
  public static void setFeedRouter(ComposePostFragment instance, FeedRouter feedRouter) {
    instance.feedRouter = feedRouter;
  }

  public static void setPresenter(ComposePostFragment instance, FeedHeaderPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
