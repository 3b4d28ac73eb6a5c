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
 * Static setters that write each injected field of a WorkFeedFragment directly, so those fields must
 * stay non-private. No argument is checked: passing null leaves the field null, and each call
 * replaces whatever value was there before.
 */
public final class FeedPresenterInjector {
  public static void setObdeRelRouter(WorkFeedFragment instance,
      ObdeRelRouter obdeRelRouter) {
    instance.obdeRelRouter = obdeRelRouter;
  }

  public static void setEapRouter(WorkFeedFragment instance, EapRouter eapRouter) {
    instance.eapRouter = eapRouter;
  }

  public static void setNewsFeedPresenter(WorkFeedFragment instance,
      NewsFeedPresenterImpl newsFeedPresenter) {
    instance.presenterFactory = newsFeedPresenter;
  }

  public static void setFeedRouter(WorkFeedFragment instance, FeedRouter feedRouter) {
    instance.feedRouter2 = feedRouter;
  }

  public static void setContentInsetsTracker(WorkFeedFragment instance,
      ContentInsetsTracker contentInsetsTracker) {
    instance.toolbarInsets = contentInsetsTracker;
  }

  public static void setProfileRouter(WorkFeedFragment instance, ProfileRouter profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void setUriRouter(WorkFeedFragment instance, UriRouter uriRouter) {
    instance.groupRepository = uriRouter;
  }

  public static void setWellbeingRouter(WorkFeedFragment instance, WellbeingRouter wellbeingRouter) {
    instance.wellbeingRouter = wellbeingRouter;
  }
}
