/*
 * Declares the feed area's navigation as an annotated interface with no method bodies. Each
 * method's annotations name its target fragment, activity or layout container, its navigation tab,
 * and any feature flag, request code, presenter, interceptor or route. Each @Named parameter names
 * the bundle key its argument goes under. Methods prefixed goTo or goto have no route annotation
 * of their own. Every uri-prefixed method carries a @Dispatch route and takes the
 * RouterFunctionHandler helper string ahead of any route data.
 */
package com.lanmelix.android.feed.routing;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.feed.mvp.views.ComposePostFragment;
import com.lanmelix.android.feed.mvp.views.FeedFilterFragment;
import com.lanmelix.android.feed.mvp.views.WorkFeedFragment;
import com.lanmelix.android.feed.mvp.views.FeedGroupFragment;
import com.lanmelix.android.feed.mvp.views.FeedCommentsFragment;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import feature.FeatureFlag;
import feed.messages.FeedFilter;
import app.navigation4.Action;
import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.Named;
import app.navigation4.FragmentLayout;
import app.navigation4.Ignored;
import app.navigation4.Interceptor;
import app.navigation4.Reducer;
import app.navigation4.RequestCode;
import app.navigation4.Screen;
import app.feed.group.FeedPostSearchPresenter;
import app.feed.group.GroupAboutPresenter;
import app.feed.group.GroupSearchPresenter;
import app.routing2.Router;
import app.routing.Route;
import app.screens2.GroupsSearchScreen;
import app.screens2.RoundedCloseScreen;
import app.screens2.SearchToolbarScreen;
import app.navigation.NavigationTab;

@Dispatch(Route.ROUTE_FEED)
public interface FeedRouter extends Router {

  /**
   * Bundle key shared by both goToFeedPost overloads and both uriFeedPost methods, so the post id
   * sits under one key whichever of them opens FeedCommentsFragment.
   */
  String FEED_EXTRA_POST_ID = "EXTRA_POST_ID";

  /**
   * Places FeedGroupFragment into fragment_frame_container instead of opening a separate screen,
   * and selects the GROUP_FEED tab.
   */
  @Action
  @FragmentLayout(fragment = FeedGroupFragment.class, layout = R.id.fragment_frame_container)
  @Reducer(NavigationTab.GROUP_FEED)
  void goToFeedGroup(Context context, @Named("com.lanmelix.android.feed.FeedGroupFragment;EXTRA_GROUP") Group group);

  /**
   * Opens HubFragment with GroupAboutPresenter dispatched and RoundedCloseScreen as interceptor;
   * the caller's map goes under the hub-kit routing data key.
   */
  @Action
  @Dispatched(GroupAboutPresenter.class)
  @Interceptor(RoundedCloseScreen.class)
  @Screen(HubFragment.class)
  void goToFeedGroupAbout(Context context,
                          @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, Object> data);

  /**
   * Gated by the FEED flag and carries no request code, unlike the overload below.
   */
  @Action(FeatureFlag.FEED)
  @Screen(FeedCommentsFragment.class)
  @Reducer(NavigationTab.NEWS_FEED)
  void goToFeedPost(Context context, @Named(FEED_EXTRA_POST_ID) String postId);

  /**
   * Same target, flag and tab as the overload above, plus request code 10023. The keyboard flag
   * goes under a FeedCommentsListFragment key, not a FeedCommentsFragment one.
   */
  @Action(FeatureFlag.FEED)
  @RequestCode(10023)
  @Screen(FeedCommentsFragment.class)
  @Reducer(NavigationTab.NEWS_FEED)
  void goToFeedPost(Context context, @Named(FEED_EXTRA_POST_ID) String postId,
                    @Named("com.lanmelix.android.feed.FeedCommentsListFragment;EXTRA_SHOW_KEYBOARD") boolean showKeyboard);

  @Screen(FeedFilterFragment.class)
  void goToFilter(Context context, @Named("com.lanmelix.android.feed.FeedFilterFragment;KEY_INITIAL_FILTER") FeedFilter initialFilter,
                  @RequestCode(10002) int requestCode);

  /**
   * The first of three methods that put WorkFeedFragment in the same container on the NEWS_FEED
   * tab. This one has no route of its own, the next dispatches on ROUTE_FEED, and the third adds
   * the IN_APP_NOTIFICATION originator.
   */
  @Action
  @FragmentLayout(fragment = WorkFeedFragment.class, layout = R.id.fragment_frame_container)
  @Reducer(NavigationTab.NEWS_FEED)
  void gotoFeedFragment(Context context);

  @Action
  @FragmentLayout(fragment = WorkFeedFragment.class, layout = R.id.fragment_frame_container)
  @Reducer(NavigationTab.NEWS_FEED)
  @Dispatch(Route.ROUTE_FEED)
  void uriFeedFragmentFromNotification(Context context,
                                       @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String extraUrls);

  @Action
  @FragmentLayout(fragment = WorkFeedFragment.class, layout = R.id.fragment_frame_container)
  @Reducer(NavigationTab.NEWS_FEED)
  @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_FEED)
  void uriFeedFragmentFromInAppNotification(Context context,
                                            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String extraUrls);

  /**
   * This in-app variant sets an originator, while the notification variant below sets stack =
   * ROUTE_FEED; both route to ROUTE_FEED_POST.
   */
  @Action(FeatureFlag.FEED)
  @Screen(FeedCommentsFragment.class)
  @Reducer(NavigationTab.NEWS_FEED)
  @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_FEED_POST)
  void uriFeedPostFromInAppNotification(Context context,
                                        @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String extraUrls,
                                        @Named(FEED_EXTRA_POST_ID) String postId);

  @Action(FeatureFlag.FEED)
  @Screen(FeedCommentsFragment.class)
  @Reducer(NavigationTab.NEWS_FEED)
  @Dispatch(stack = Route.ROUTE_FEED, value = Route.ROUTE_FEED_POST)
  void uriFeedPostFromNotification(Context context,
                                   @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String extraUrls,
                                   @Named(FEED_EXTRA_POST_ID) String postId);

  @Action(FeatureFlag.RECOGNITION)
  @RequestCode(10004)
  @ActivityTarget(GiveRecognitionActivity.class)
  @Reducer(NavigationTab.GIVE_RECOGNITION)
  @Dispatch(Route.ROUTE_FEED_GIVE_RECOGNITION)
  void uriGiveRecognition(Context context,
                          @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String extraUrls);

  /**
   * Places HubFragment in the frame container with GroupSearchPresenter dispatched; the for-result
   * variant below instead opens it in NewSecondaryActivity.
   */
  @Action
  @Dispatched(GroupSearchPresenter.class)
  @Interceptor(GroupsSearchScreen.class)
  @FragmentLayout(fragment = HubFragment.class, layout = R.id.fragment_frame_container)
  void goToGroupsSearch(Context context);

  @RequestCode(1000)
  @Interceptor(GroupsSearchScreen.class)
  @Screen(activity = NewSecondaryActivity.class, value = HubFragment.class)
  void goToGroupsSearchForResult(Context context,
                                 @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, Object> data);

  /**
   * Shares ComposePostFragment, request code 10005 and the FEED_NEW_POST tab with gotoNewPost;
   * only this one is reachable by route.
   */
  @Action(FeatureFlag.FEED_POST)
  @RequestCode(10005)
  @Screen(ComposePostFragment.class)
  @Reducer(NavigationTab.FEED_NEW_POST)
  @Dispatch(Route.ROUTE_FEED_CREATE_POST)
  void uriNewPost(Context context,
                  @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String extraUrls);

  @Action(FeatureFlag.FEED_POST)
  @RequestCode(10005)
  @Screen(ComposePostFragment.class)
  @Reducer(NavigationTab.FEED_NEW_POST)
  void gotoNewPost(Context context, @Ignored Bundle extras);

  /**
   * Targets hubscreen.HubFragment, named in full because it is a different class from the imported
   * HubFragment used above.
   */
  @Action
  @Dispatched(FeedPostSearchPresenter.class)
  @Interceptor(SearchToolbarScreen.class)
  @Screen(activity = NewSecondaryActivity.class, value = hubscreen.HubFragment.class)
  void goToFeedPostSearch(Context context,
                          @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, Object> data);

}
