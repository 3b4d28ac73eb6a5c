/*
 * Declares gift-card navigation entries on top of PerksRouter using annotations alone; every
 * method is abstract, so each entry is fully described by its annotations and parameters. Five
 * in-app entries take a Context and a Map under one shared @Named key. Nine uri-prefixed entries
 * take a helper String under another key, some with a detail id or a search query, and add a
 * method-level @Dispatch naming a route value, stack and originator. Every entry is gated by
 * FeatureFlag.GIFT_CARDS and shows HubFragment, either through @FragmentLayout into
 * fragment_frame_container or through @Screen.
 */
package com.lanmelix.android.giftcards.routing;

import app.routing.Route;

import android.content.Context;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.brabevo.routing.PerksRouter;

import java.util.Map;

import app.giftcards.GiftCardOffersPresenter;
import app.giftcards.GiftCardCategoriesPresenter;
import app.giftcards.GiftCardsHomePresenter;
import app.giftcards.GiftCardDetailsHubPresenter;
import app.giftcards.GiftCardOrdersPresenter;

import app.screens3.CategoriesSearchScreen;
import app.screens3.GiftCardsScreen;
import app.screens3.GiftCardsSearchScreen;
import app.screens3.GiftCardsSimpleScreen;
import app.screens3.GiftCardsStickyFooterScreen;
import app.screens3.ShopOnlineCategoriesScreen;

import app.navigation4.Tracked;
import app.navigation4.Action;
import app.navigation4.Named;
import app.navigation4.Dispatched;
import app.navigation4.Interceptor;
import app.navigation4.Reducer;
import app.navigation4.Dispatch;
import app.navigation4.FragmentLayout;
import app.navigation4.Screen;

import feature.FeatureFlag;
import app.navigation.NavigationTab;

@Dispatch(Route.ROUTE_GIFTCARDS)
public interface GiftCardsRouter extends PerksRouter {
    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardCategoriesPresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(CategoriesSearchScreen.class)
    void goToGiftCardCategories(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> bundle);

    @Action({FeatureFlag.GIFT_CARDS, FeatureFlag.SPOT_REWARDS})
    @Dispatched(GiftCardsHomePresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(ShopOnlineCategoriesScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    void gotoGiftCards(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> bundle);

    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardOffersPresenter.class)
    @Screen(activity = NewSecondaryActivity.class, value = HubFragment.class)
    @Interceptor(GiftCardsSimpleScreen.class)
    void goToGiftCardListFragment(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> bundle);

    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardOrdersPresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(GiftCardsScreen.class)
    void goToGiftCardCodes(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> bundle);

    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardDetailsHubPresenter.class)
    @Tracked
    @Screen(HubFragment.class)
    @Interceptor(GiftCardsStickyFooterScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    void gotoGiftCardDetail(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> bundle);

    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardDetailsHubPresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(GiftCardsStickyFooterScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(value = Route.ROUTE_GIFTCARD_DETAIL, originator = {NavigationTab.PERKS_HOME, NavigationTab.PERKS_CATEGORIES})
    void uriGiftCardDetailFromBrabeVo(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper, @Named
            ("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String detailId);

    /**
     * Identical to the method above except for its originator, IN_APP_NOTIFICATION, so the two
     * differ only in the source they are declared for.
     */
    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardDetailsHubPresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(GiftCardsStickyFooterScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(value = Route.ROUTE_GIFTCARD_DETAIL, originator = NavigationTab.IN_APP_NOTIFICATION)
    void uriGiftCardDetailFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper, @Named
            ("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String detailId);

    /**
     * The only detail entry that sets a stack instead of an originator. Its stack is
     * ROUTE_GIFTCARDS, whereas the codes and home notification entries below use ROUTE_PERKS.
     */
    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardDetailsHubPresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(GiftCardsStickyFooterScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(stack = Route.ROUTE_GIFTCARDS, value = Route.ROUTE_GIFTCARD_DETAIL)
    void uriGiftCardDetailFromNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper, @Named
            ("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String detailId);

    /**
     * Declares ROUTE_GIFTCARDS for the same two Perks originators as uriGiftCardDetailFromBrabeVo
     * but takes only the helper string, with no id.
     */
    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardsHomePresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(ShopOnlineCategoriesScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.PERKS_CATEGORIES}, value = Route.ROUTE_GIFTCARDS)
    void uriGiftCardsFromBrabeVo(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    /**
     * Dispatches ROUTE_GIFT_CARD_CODES on a ROUTE_PERKS stack with no originator. The next method
     * sets an originator instead of a stack.
     */
    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardOrdersPresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(GiftCardsScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(stack = Route.ROUTE_PERKS, value = Route.ROUTE_GIFT_CARD_CODES)
    void uriGiftCardsCodesFromNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardOrdersPresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(GiftCardsScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(value = Route.ROUTE_GIFT_CARD_CODES, originator = NavigationTab.IN_APP_NOTIFICATION)
    void uriGiftCardsCodesFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    /**
     * Three methods declare ROUTE_GIFTCARDS. This one sets a stack but no originator, the next
     * sets both, and uriGiftCardsFromBrabeVo sets an originator but no stack.
     */
    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardsHomePresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(ShopOnlineCategoriesScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(stack = Route.ROUTE_PERKS, value = Route.ROUTE_GIFTCARDS)
    void uriGiftCardsFromNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    /**
     * Unlike the in-app codes entry, which names only its originator, this one keeps the
     * ROUTE_PERKS stack used by uriGiftCardsFromNotification and adds IN_APP_NOTIFICATION.
     */
    @Action(FeatureFlag.GIFT_CARDS)
    @Dispatched(GiftCardsHomePresenter.class)
    @Tracked
    @FragmentLayout(fragment = HubFragment.class, layout = R.id
            .fragment_frame_container)
    @Interceptor(ShopOnlineCategoriesScreen.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_PERKS, value = Route.ROUTE_GIFTCARDS)
    void uriGiftCardsFromInAppNotification(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    @Action({FeatureFlag.GIFT_CARDS})
    @Screen(HubFragment.class)
    @Reducer(NavigationTab.GIFT_CARDS)
    @Interceptor(GiftCardsSearchScreen.class)
    @Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.NONE}, value = Route.ROUTE_GIFTCARDS_SEARCH, stack = Route.ROUTE_GIFTCARDS)
    void uriGiftCardsPerksSearch(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY") String initialSearchQuery);
}
