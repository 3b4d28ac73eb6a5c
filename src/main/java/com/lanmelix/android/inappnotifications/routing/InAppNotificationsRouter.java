/*
 * Declares through annotations how the in-app notifications screen is opened from a URI. The route
 * opens InAppNotificationsFragment within the more stack, tracked and reduced to the in-app
 * notification tab, with redirectFrom bound to a named router-function key. Because it extends
 * MoreRouter, it also carries that router's routes.
 */
package com.lanmelix.android.inappnotifications.routing;

import app.navigation.NavigationTab;
import app.navigation4.Dispatch;
import app.navigation4.FragmentLayout;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Tracked;
import app.routing.Route;

import android.content.Context;

import com.lanmelix.android.more.routing.MoreRouter;

import inappnotifications2.InAppNotificationsFragment;

@Dispatch(Route.ROUTE_IN_APP_NOTIFICATION)
public interface InAppNotificationsRouter extends MoreRouter {

    /**
     * layout is given as a resource id literal, so it must match the generated resource for the
     * target layout.
     */
    @FragmentLayout(
            fragment = InAppNotificationsFragment.class,
            layout = 2131361902
    )
    @Tracked
    @Dispatch(
            value = Route.ROUTE_IN_APP_NOTIFICATION,
            stack = Route.ROUTE_MORE
    )
    @Reducer(NavigationTab.IN_APP_NOTIFICATION)
    void uriInAppNotificationsFromNotification(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String redirectFrom
    );
}
