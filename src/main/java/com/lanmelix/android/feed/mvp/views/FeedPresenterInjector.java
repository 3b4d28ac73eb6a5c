package com.lanmelix.android.feed.mvp.views;

import app.feed.presenter.NewsFeedPresenterImpl;
import app.routing.UriRouter;
import app.ui2.ContentInsetsTracker;
import com.lanmelix.android.directory.routing.ObdeRelRouter;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

/**
 * Static setters that write each injected field of a FeedFragment directly, so those fields must
 * stay non-private. No argument is checked: passing null leaves the field null, and each call
 * replaces whatever value was there before.
 */
public final class FeedPresenterInjector {
  public static void setObdeRelRouter(FeedFragment instance,
      ObdeRelRouter obdeRelRouter) {
    instance.obdeRelRouter = obdeRelRouter;
  }

  public static void setEapRouter(FeedFragment instance, EapRouter eapRouter) {
    instance.eapRouter = eapRouter;
  }

  public static void setNewsFeedPresenter(FeedFragment instance,
      NewsFeedPresenterImpl newsFeedPresenter) {
    instance.newsFeedPresenter = newsFeedPresenter;
  }

  public static void setFeedRouter(FeedFragment instance, FeedRouter feedRouter) {
    instance.feedRouter = feedRouter;
  }

  public static void setContentInsetsTracker(FeedFragment instance,
      ContentInsetsTracker contentInsetsTracker) {
    instance.contentInsetsTracker = contentInsetsTracker;
  }

  public static void setProfileRouter(FeedFragment instance, ProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void setUriRouter(FeedFragment instance, UriRouter uriRouter) {
    instance.uriRouter = uriRouter;
  }

  public static void setWellbeingRouter(FeedFragment instance, WellbeingRouter wellbeingRouter) {
    instance.wellbeingRouter = wellbeingRouter;
  }
}
