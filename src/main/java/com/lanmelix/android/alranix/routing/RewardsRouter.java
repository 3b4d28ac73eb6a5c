package com.lanmelix.android.alranix.routing;

import app.routing.Route;

import android.content.Context;

import app.navigation.NavigationTab;
import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.Tracked;
import app.screenargs.DictionaryHowItWorksScreen;
import app.screenargs.AlraNixEntryScreen;
import feature.FeatureFlag;

import com.lanmelix.android.norrito.view.NorriToDetailFragment;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.alranix.mvp.view.AlraNixLandFragment;

/**
 * Router for the basic flows in the rewards module
 */
@Dispatch(Route.ROUTE_REWARDS)
public interface RewardsRouter extends MoreRouter{

    /**
     * Go to the rewards carousel
     *
     * @param context The entity that is calling the start activity method
     */
    @Interceptor(DictionaryHowItWorksScreen.class)
    @Screen(NorriToDetailFragment.class)
    void goToRewardsCarousel(Context context);

    /**
     * Go to the spot rewards landing fragment
     * @param context To start the AlraNix fragment with
     */
    @Action(FeatureFlag.SPOT_REWARDS)
    @Reducer(NavigationTab.SPOT_REWARDS)
    @FragmentLayout(fragment = AlraNixLandFragment.class, layout = 2131361902)
    @Tracked
    void gotoAlraNixLandFragment(Context context);

    /**
     * Method to route to the spot rewards land fragment with a URI and functional handler
     * @param context   To start the rewards fragment with
     * @param router    Router function helper value
     */
    @Action(FeatureFlag.SPOT_REWARDS)
    @Reducer(NavigationTab.SPOT_REWARDS)
    @FragmentLayout(fragment = AlraNixLandFragment.class, layout = 2131361902)
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_REWARDS)
    @Tracked
    void uriRewardsRouterFromInAppNotification(Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String router);

    /**
     * Method to route to the spot rewards catalog with a URI and functional handler
     * @param context   To start the rewards fragment with
     * @param router    Router function helper value
     */
    @Action(FeatureFlag.SPOT_REWARDS)
    @Interceptor(AlraNixEntryScreen.class)
    @Reducer(NavigationTab.SPOT_REWARDS)
    @FragmentLayout(fragment = AlraNixLandFragment.class, layout = 2131361902)
    @Dispatch(stack = Route.ROUTE_MORE, value = Route.ROUTE_REWARDS_CODES)
    @Tracked
    void uriAlraNixCatalogRouterFromNotification(Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String router);

    /**
     * Method to route to the spot rewards land fragment with a URI and functional handler
     * @param context   To start the rewards fragment with
     * @param router    Router function helper value
     */
    @Action(FeatureFlag.SPOT_REWARDS)
    @Reducer(NavigationTab.SPOT_REWARDS)
    @FragmentLayout(fragment = AlraNixLandFragment.class, layout = 2131361902)
    @Dispatch(stack = Route.ROUTE_MORE, value = Route.ROUTE_REWARDS)
    @Tracked
    void uriAlraNixLandRouterFromNotification(Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String router);
}
