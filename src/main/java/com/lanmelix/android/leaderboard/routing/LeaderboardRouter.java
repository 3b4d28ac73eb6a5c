/*
 * Declares two leaderboard routes entirely through annotations, on an interface that extends
 * MoreRouter and is itself dispatched on ROUTE_LEADERBOARD. Both methods take a Context and the
 * router-function helper key. They also share the RECOGNITION_LEADERBOARD flag,
 * LeaderboardInterceptor, the SocialHomeFragment layout, the LEADERBOARD tab and the
 * ROUTE_BASE_SOCIAL stack.
 */
package com.lanmelix.android.leaderboard.routing;

import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Tracked;
import app.navigation.NavigationTab;
import app.routing.Route;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;

import feature.FeatureFlag;

import leaderboard.LeaderboardInterceptor;

@Dispatch(Route.ROUTE_LEADERBOARD)
public interface LeaderboardRouter extends MoreRouter {

    /**
     * Differs from uriLeaderboardFromNotification only in originator = IN_APP_NOTIFICATION, so the
     * two stay aligned only if every other annotation is edited in both.
     */
    @Tracked
    @Action(FeatureFlag.RECOGNITION_LEADERBOARD)
    @Interceptor(LeaderboardInterceptor.class)
    @FragmentLayout(fragment = SocialHomeFragment.class, layout = R.id.navigation_root_frame_layout)
    @Reducer(NavigationTab.LEADERBOARD)
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_BASE_SOCIAL, value=Route.ROUTE_LEADERBOARD)
    void uriLeaderboardFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uriHelperKey);

    /**
     * With no originator, this is the plain route to ROUTE_LEADERBOARD on the social stack.
     */
    @Tracked
    @Action(FeatureFlag.RECOGNITION_LEADERBOARD)
    @Interceptor(LeaderboardInterceptor.class)
    @FragmentLayout(fragment = SocialHomeFragment.class, layout = R.id.navigation_root_frame_layout)
    @Reducer(NavigationTab.LEADERBOARD)
    @Dispatch(stack = Route.ROUTE_BASE_SOCIAL, value=Route.ROUTE_LEADERBOARD)
    void uriLeaderboardFromNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uriHelperKey);
}
