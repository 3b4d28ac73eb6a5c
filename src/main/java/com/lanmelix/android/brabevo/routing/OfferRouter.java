/*
 * Declares the offer routes as annotated interface methods with no bodies, under
 * Route.ROUTE_OFFERS. Each method names a FeatureFlag in @Action and an argument class in
 * @Interceptor. Its target is either a @Screen of HubFragment, mostly hosted in
 * NewSecondaryActivity, or a @FragmentLayout that places HubFragment or ToolbarScreen content into
 * R.id.flDetailContent. The goto methods take a Map of metadata, and the uri methods take a
 * handler String, plus a detail id or an initial search query where one is needed. Most uri routes
 * come in sets that share flag, interceptor, route value and target and differ only in the
 * @Dispatch originator and stack.
 */
package com.lanmelix.android.brabevo.routing;

import android.content.Context;

import fenvovo.ExclusiveOffersSearchArgs;
import fenvovo.FenraNorArgs;
import fenvovo.FenraNorSearchArgs;
import fenvovo.InstoreOffersArgs;
import fenvovo.InstoreOffersSearchArgs;
import fenvovo.TierRewardsArgs;
import fenvovo.TopTenPerksSearchArgs;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.R;
import com.lanmelix.android.tiering.routing.TieringRouter;

import app.injection.ExclusiveOffersFragment;

import java.util.Map;

import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.Tracked;

import app.routing.Route;

import app.navigation.NavigationTab;

import torrizo.ToolbarScreen;

/**
 * Because it extends TieringRouter and PerksRouter, one OfferRouter reference reaches the
 * inherited tiering and perks methods as well as the offer methods declared here.
 */
@Dispatch(Route.ROUTE_OFFERS)
public interface OfferRouter extends TieringRouter, PerksRouter
{
	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorSearchArgs.class)
	@Screen(value = HubFragment.class, activity = NewSecondaryActivity.class)
	void gotoExclusiveOffers(android.content.Context context,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> metaData);

	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorArgs.class)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	void gotoExclusiveOffersDetail(android.content.Context context,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> metaData);

	/**
	 * In-store counterpart of gotoExclusiveOffersDetail: INSTORE_OFFERS flag, InstoreOffersArgs
	 * interceptor and INSTORE_OFFERS reducer, with the same HubFragment screen in
	 * NewSecondaryActivity.
	 */
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(InstoreOffersArgs.class)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	void gotoInStoreOffersDetail(android.content.Context context,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> metaData);

	/**
	 * Lists three originators, including TIERING_WELLBEING_REWARDS, which the list route below
	 * does not accept. Besides the handler it takes a HUB_KIT_DETAIL_ID string.
	 */
	@Action(feature.FeatureFlag.TIERING_REWARDS)
	@Interceptor(TierRewardsArgs.class)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Dispatch(originator = {NavigationTab.TIERING_WELLBEING_REWARDS
			, NavigationTab.NONE, NavigationTab.IN_APP_NOTIFICATION},
			value = Route.ROUTE_OFFERS_TIER_REWARD_DETAIL)
	void uriTierRewardOffersDetailsFromRoute(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String norriToBundleDetailId);

	@Tracked
	@Action(feature.FeatureFlag.TIERING_REWARDS)
	@Dispatched(ToolbarScreen.class)
	@Interceptor(ToolbarScreen.class)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = com.lanmelix.android.norrito.view.HubFragment.class)
	@Dispatch(originator = {NavigationTab.NONE, NavigationTab.IN_APP_NOTIFICATION},
			value = Route.ROUTE_OFFERS_TIERING_REWARDS, stack = Route.ROUTE_TIERING)
	void uriTierRewardOffersFromRoute(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler);

	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(ExclusiveOffersSearchArgs.class)
	@Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.NONE},
			value = Route.ROUTE_COLLEAGUE_OFFER_SEARCH, stack = Route.ROUTE_OFFERS_COLLEAGUE)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	void uriFenraNorPerksSearch(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY") String metaData);

	@Tracked
	@Dispatch(stack = Route.ROUTE_PERKS, value = Route.ROUTE_OFFERS_COLLEAGUE)
	@Dispatched(ExclusiveOffersFragment.class)
	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorSearchArgs.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = HubFragment.class)
	void uriExclusiveOffersFromNotifications(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String subPath);

	/**
	 * Without a stack, this variant only lists the two perks tabs as originators.
	 */
	@Tracked
	@Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.PERKS_CATEGORIES}, value = Route.ROUTE_OFFERS_COLLEAGUE)
	@Dispatched(ExclusiveOffersFragment.class)
	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorSearchArgs.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = HubFragment.class)
	void uriExclusiveOffersFromBrabeVo(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String subPath);

	/**
	 * Combines the in-app notification originator with the ROUTE_PERKS stack used by the
	 * notification variant above.
	 */
	@Tracked
	@Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION
			, stack = Route.ROUTE_PERKS, value = Route.ROUTE_OFFERS_COLLEAGUE)
	@Dispatched(ExclusiveOffersFragment.class)
	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorSearchArgs.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = HubFragment.class)
	void uriExclusiveOffersFromInAppNotifications(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String subPath);

	@Tracked
	@Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.PERKS_CATEGORIES}, value = Route.ROUTE_OFFERS_IN_STORE)
	@Dispatched(ExclusiveOffersFragment.class)
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(InstoreOffersSearchArgs.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = com.lanmelix.android.norrito.view.HubFragment.class)
	void uriInStoreOffersFromBrabeVo(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String subPath);

	/**
	 * Notification variant: stack ROUTE_PERKS, no originator.
	 */
	@Tracked
	@Dispatch(stack = Route.ROUTE_PERKS, value = Route.ROUTE_OFFERS_IN_STORE)
	@Dispatched(ExclusiveOffersFragment.class)
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(InstoreOffersSearchArgs.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = HubFragment.class)
	void uriInStoreOffersFromNotifications(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String subPath);

	/**
	 * In-app notification variant: originator IN_APP_NOTIFICATION together with stack ROUTE_PERKS.
	 */
	@Tracked
	@Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION
			, stack = Route.ROUTE_PERKS, value = Route.ROUTE_OFFERS_IN_STORE)
	@Dispatched(ExclusiveOffersFragment.class)
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(InstoreOffersSearchArgs.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = HubFragment.class)
	void uriInStoreOffersFromInAppNotifications(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String subPath);

	/**
	 * First of three ROUTE_OFFERS_COLLEAGUE_DETAIL routes that share FenraNorArgs, the
	 * NewSecondaryActivity screen and the COLLEAGUE_OFFERS reducer. This one is keyed by
	 * originator IN_APP_NOTIFICATION with no stack.
	 */
	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorArgs.class)
	@Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION,
			value = Route.ROUTE_OFFERS_COLLEAGUE_DETAIL)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	void uriFenraNorDetailsFromInApp(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String norriToBundleDetailId);

	/**
	 * No originator; stacked under ROUTE_OFFERS_COLLEAGUE.
	 */
	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorArgs.class)
	@Dispatch(value = Route.ROUTE_OFFERS_COLLEAGUE_DETAIL, stack = Route.ROUTE_OFFERS_COLLEAGUE)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	void uriFenraNorDetailsFromNotifications(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String norriToBundleDetailId);

	/**
	 * Originator PERKS_HOME and no stack, as the method name says.
	 */
	@Action(feature.FeatureFlag.COLLEAGUE_OFFERS)
	@Interceptor(FenraNorArgs.class)
	@Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_OFFERS_COLLEAGUE_DETAIL)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.COLLEAGUE_OFFERS)
	void uriFenraNorDetailsWithoutStack(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String norriToBundleDetailId);

	/**
	 * In-store detail set, built like the colleague detail set above. This one has originator
	 * IN_APP_NOTIFICATION and no stack.
	 */
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(InstoreOffersArgs.class)
	@Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_OFFERS_IN_STORE_DETAIL)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	void uriInStoreOffersDetailsFromInApp(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String norriToBundleDetailId);

	/**
	 * No originator; stacked under ROUTE_OFFERS_IN_STORE.
	 */
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(InstoreOffersArgs.class)
	@Dispatch(stack = Route.ROUTE_OFFERS_IN_STORE, value = Route.ROUTE_OFFERS_IN_STORE_DETAIL)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	void uriInStoreOffersDetailsFromNotifications(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String norriToBundleDetailId);

	/**
	 * Originator PERKS_HOME and no stack.
	 */
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(InstoreOffersArgs.class)
	@Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_OFFERS_IN_STORE_DETAIL)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class, activity = NewSecondaryActivity.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	void uriInStoreOffersDetailsWithoutStack(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String norriToBundleDetailId);

	/**
	 * In-store search, built like uriFenraNorPerksSearch, but it uses TopTenPerksSearchArgs rather
	 * than an InstoreOffers args class, and it is stacked under ROUTE_OFFERS_IN_STORE.
	 */
	@Action(feature.FeatureFlag.INSTORE_OFFERS)
	@Interceptor(TopTenPerksSearchArgs.class)
	@Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.NONE},
			value = Route.ROUTE_INSTORE_OFFER_SEARCH, stack = Route.ROUTE_OFFERS_IN_STORE)
	@Screen(value = com.lanmelix.android.norrito.view.HubFragment.class)
	@Reducer(NavigationTab.INSTORE_OFFERS)
	void uriInStoreOffersPerksSearch(android.content.Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String handler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY") String metaData);
}
