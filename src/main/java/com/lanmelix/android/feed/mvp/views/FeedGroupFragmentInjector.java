/*
 * Static setters that each write one @Inject field of a group feed fragment directly, so those
 * fields must stay package-visible. No argument is checked: null leaves the field null, and a
 * repeated call overwrites the previous value. All of them must run before createPresenter, which
 * reads these fields.
 */
package com.lanmelix.android.feed.mvp.views;

import app.groups.GroupsRepository;
import app.prefs.SharedPreferencesProvider;
import app.routing.UriRouter;
import rendering.MessageComponentRenderer;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import analytics.AnalyticsEventTracker;

public final class FeedGroupFragmentInjector {
  public static void setEapRouter(FeedGroupFragment instance, EapRouter eapRouter) {
    instance.eapRouter = eapRouter;
  }

  public static void setFeedRouter(FeedGroupFragment instance, FeedRouter feedRouter) {
    instance.feedRouter = feedRouter;
  }

  public static void setAnalyticsEventTracker(FeedGroupFragment instance,
      AnalyticsEventTracker analyticsEventTracker) {
    instance.analyticsEventTracker = analyticsEventTracker;
  }

  public static void setGroupsRepository(FeedGroupFragment instance,
      GroupsRepository groupsRepository) {
    // Read only in createPresenter, where it goes to the group feed presenter.
    instance.groupsRepository = groupsRepository;
  }

  public static void setMessageComponentRenderer(FeedGroupFragment instance,
      MessageComponentRenderer messageComponentRenderer) {
    // Also passed only to the presenter in createPresenter.
    instance.messageComponentRenderer = messageComponentRenderer;
  }

  public static void setSharedPreferencesProvider(FeedGroupFragment instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    instance.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The same router is given both to the presenter and to the navigator built in createPresenter.
   */
  public static void setUriRouter(FeedGroupFragment instance, UriRouter uriRouter) {
    instance.uriRouter = uriRouter;
  }

  public static void setProfileRouter(FeedGroupFragment instance, ProfileRouter profileRouter) {
    // Used only to build the navigator in createPresenter.
    instance.profileRouter = profileRouter;
  }

  public static void setWellbeingRouter(FeedGroupFragment instance,
      WellbeingRouter wellbeingRouter) {
    instance.wellbeingRouter = wellbeingRouter;
  }
}
