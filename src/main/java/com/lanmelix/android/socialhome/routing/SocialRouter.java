package com.lanmelix.android.socialhome.routing;

import app.routing.Route;

import android.content.Context;

import app.flags.FeatureFlags;
import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.FragmentLayout;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Tracked;

import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;

import app.navigation.NavigationTab;

/**
 * The route is described only by annotations. uriSocialFragment opens SocialHomeFragment on the
 * social hub tab, gated through FeatureFlags, stacked on ROUTE_BASE_SOCIAL, and takes the router
 * helper string.
 */
@Dispatch(Route.ROUTE_COMMUNITY)
public interface SocialRouter extends MoreRouter {

    /**
     * Method to route to the social home fragment with a URI and functional handler
     *
     * @param context To start the social fragment with
     * @param router  Router function helper value
     */
    @Action(function = FeatureFlags.class)
    @Reducer(NavigationTab.SOCIAL_HUB)
    @FragmentLayout(fragment = SocialHomeFragment.class, layout = 2131361902)
    @Dispatch(stack = Route.ROUTE_BASE_SOCIAL, value = Route.ROUTE_COMMUNITY)
    @Tracked
    void uriSocialFragment(Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String router);
}
