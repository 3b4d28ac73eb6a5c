/*
 * Declares the restaurant and dining gift-card navigation entry points as annotated interface
 * methods with no bodies. The annotations give each route's presenter, feature flag, interceptor,
 * target route and stack, fragment layout and tab. All five methods share the RESTAURANT flag, the
 * HubFragment layout, the RESTAURANTS reducer tab and @Tracked. Parameters are bound by their
 * @Named keys.
 */
package com.lanmelix.android.dining.routing;

import android.content.Context;

import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.brabevo.routing.PerksRouter;

import feature.FeatureFlag;
import app.giftcards.routing.DiningGiftCardRoute;
import app.giftcards.routing.RestaurantsRoute;
import app.giftcards.GiftCardDetailsHubPresenter;
import app.giftcards.GiftCardOffersPresenter;
import app.navigation.NavigationTab;
import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Tracked;
import app.routing.Route;

@Dispatch(Route.ROUTE_RESTAURANTS)
public interface RestaurantsGiftCardsRouter extends PerksRouter {
    /**
     * Restaurant detail opened from an in-app notification. It differs from the next method only
     * by the IN_APP_NOTIFICATION originator, and both need the detail id.
     */
    @Dispatched(GiftCardDetailsHubPresenter.class)
    @Action(FeatureFlag.RESTAURANT)
    @Interceptor(RestaurantsRoute.class)
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_RESTAURANTS, value = Route.ROUTE_RESTAURANT_DETAIL)
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Reducer(NavigationTab.RESTAURANTS)
    @Tracked
    void uriGiftRestaurantDetailsFromInAppNotifications(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String detailId);

    /**
     * Same detail route and stack as the method above, but with no originator; it takes the same
     * router key and detail id.
     */
    @Dispatched(GiftCardDetailsHubPresenter.class)
    @Action(FeatureFlag.RESTAURANT)
    @Interceptor(RestaurantsRoute.class)
    @Dispatch(stack = Route.ROUTE_RESTAURANTS, value = Route.ROUTE_RESTAURANT_DETAIL)
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Reducer(NavigationTab.RESTAURANTS)
    @Tracked
    void uriGiftRestaurantDetailsFromNotifications(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String detailId);

    /**
     * Restaurants gift-card list from an in-app notification. It goes on the perks stack and is
     * checked by DiningGiftCardRoute rather than RestaurantsRoute.
     */
    @Dispatched(GiftCardOffersPresenter.class)
    @Action(FeatureFlag.RESTAURANT)
    @Interceptor(DiningGiftCardRoute.class)
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_PERKS, value = Route.ROUTE_RESTAURANTS)
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Reducer(NavigationTab.RESTAURANTS)
    @Tracked
    void uriGiftCardsRestaurantsFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    /**
     * Notification version of the previous method; the only difference is the missing originator.
     */
    @Dispatched(GiftCardOffersPresenter.class)
    @Action(FeatureFlag.RESTAURANT)
    @Interceptor(DiningGiftCardRoute.class)
    @Dispatch(stack = Route.ROUTE_PERKS, value = Route.ROUTE_RESTAURANTS)
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Reducer(NavigationTab.RESTAURANTS)
    @Tracked
    void uriGiftCardsRestaurantsFromNotifications(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    /**
     * Entry from the perks home page. It names the PERKS_HOME originator but, unlike the other
     * four, sets no stack.
     */
    @Dispatched(GiftCardOffersPresenter.class)
    @Action(FeatureFlag.RESTAURANT)
    @Interceptor(DiningGiftCardRoute.class)
    @Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_RESTAURANTS)
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Reducer(NavigationTab.RESTAURANTS)
    @Tracked
    void uriGiftCardsRestaurantsFromBrabeVoPage(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);
}
