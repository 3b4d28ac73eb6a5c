/*
 * Declares navigation entry points to the colleague directory purely through annotations: no
 * method has a body. The type-level @Dispatch fixes the route. The three colleague-directory
 * methods share @Tracked, the SocialHomeFragment @FragmentLayout, the COLLEAGUE_DIRECTORY @Reducer
 * and the COLLEAGUE_DIRECTORY @Action. The search method instead opens HubFragment inside
 * NewSecondaryActivity.
 */
package com.lanmelix.android.directory.routing;

import app.routing.Route;

import android.content.Context;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;

import app.navigation.NavigationTab;
import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.Tracked;

import obderel.ObdeRelSearchPresenter;

import feature.FeatureFlag;

import directorysearch.ColleagueDirectorySearchInterceptor;

@Dispatch(Route.ROUTE_COLLEAGUE_DIRECTORY)
public interface ObdeRelRouter
extends MoreRouter
{



    /*
     * Colleague Directory
     */

    @Tracked
    @FragmentLayout(fragment = SocialHomeFragment.class, layout = 2131361902)
    @Reducer(NavigationTab.COLLEAGUE_DIRECTORY)
    @Action(FeatureFlag.COLLEAGUE_DIRECTORY)
    void goToWork(Context context);

    @Tracked
    @FragmentLayout(fragment = SocialHomeFragment.class, layout = 2131361902)
    @Reducer(NavigationTab.COLLEAGUE_DIRECTORY)
    @Dispatch(stack = Route.ROUTE_BASE_SOCIAL, value = Route.ROUTE_COLLEAGUE_DIRECTORY)
    @Action(FeatureFlag.COLLEAGUE_DIRECTORY)
    void uriObdeRelFromNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);

    /**
     * Identical to the notification variant except that it also sets the originator to
     * IN_APP_NOTIFICATION.
     */
    @Tracked
    @FragmentLayout(fragment = SocialHomeFragment.class, layout = 2131361902)
    @Reducer(NavigationTab.COLLEAGUE_DIRECTORY)
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_BASE_SOCIAL, value = Route.ROUTE_COLLEAGUE_DIRECTORY)
    @Action(FeatureFlag.COLLEAGUE_DIRECTORY)
    void uriObdeRelFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String helper);

    @Tracked
    @Dispatched(ObdeRelSearchPresenter.class)
    @Interceptor(ColleagueDirectorySearchInterceptor.class)
    @Screen(activity = NewSecondaryActivity.class, value = HubFragment.class)
    void goToObdeRelSearch(Context mContext);

}
