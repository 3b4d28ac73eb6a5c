/*
 * Declares the shop-online navigation entry points as annotated method signatures with no bodies,
 * so each route is described only by its annotations and parameters. Every method carries
 * @Action(FeatureFlag.ONLINE_SHOP). Most destinations come in three variants that differ only in
 * their @Dispatch attributes: one for notifications that names a stack route, one for in-app
 * notifications, and one with a perks originator. The goTo methods take a routing-data map or a
 * detail id and have no @Dispatch or @Reducer. String parameters are bound by the keys in @Named,
 * and the constants at the end are more key strings.
 */
package com.lanmelix.android.shoponline.routing;

import android.content.Context;

import app.navigation.NavigationTab;
import app.navigation4.Action;
import app.navigation4.Interceptor;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.Tracked;
import app.retailer.RetailerDetailsPresenter;
import app.retailer.ShopOnlineCategoriesFragment;
import app.retailer.ShopOnlineHomePresenter;
import app.retailer.ShopOnlineListFragment;
import app.routing.Route;
import feature.FeatureFlag;
import shopping.screens.CategoriesScreenArgs;
import screens.CategoryListScreenArgs;
import shopping.screens.FeaturedOffersScreenArgs;
import shopping.screens.FeaturedRetailersScreenArgs;
import shopping.screens.PopularOffersScreenArgs;
import shopping.screens.PopularRetailersScreenArgs;
import screens.RetailerDetailsScreenArgs;
import screens.ShopListScreenArgs;
import shopping.screens.ShopSearchScreenArgs;
import shopping.screens.ShoppingMainScreenArgs;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.brabevo.routing.PerksRouter;

import java.util.Map;

@Dispatch(value = Route.ROUTE_SHOP_ONLINE)
public interface ShopOnlineRouter extends PerksRouter {
	//region FRAGMENTS: Launch the various Fragments

	@Interceptor(ShoppingMainScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineHomePresenter.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(stack = Route.ROUTE_PERKS, value = Route.ROUTE_SHOP_ONLINE)
	@Tracked
	void uriShopOnlineFromNotification(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	@Interceptor(ShoppingMainScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineHomePresenter.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_PERKS, value = Route.ROUTE_SHOP_ONLINE)
	@Tracked
	void uriShopOnlineFromInAppNotification(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * Perks variant: it lists two originators, PERKS_HOME and PERKS_CATEGORIES, and unlike the two
	 * variants above it sets no stack.
	 */
	@Interceptor(ShoppingMainScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineHomePresenter.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.PERKS_CATEGORIES}, value = Route.ROUTE_SHOP_ONLINE)
	@Tracked
	void uriShopOnlineFromBrabeVo(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * The category group switches to CategoryListScreenArgs and ShopOnlineListFragment and adds
	 * the category id as a third parameter under the HUB_KIT_DETAIL_ID key. Its notification
	 * variant stacks on ROUTE_SHOP_ONLINE rather than ROUTE_PERKS.
	 */
	@Interceptor(CategoryListScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineListFragment.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(stack = Route.ROUTE_SHOP_ONLINE, value = Route.ROUTE_SHOP_ONLINE_CATEGORY)
	@Tracked
	void uriShopOnlineCategoryFromNotification(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String categoryId);

	/**
	 * In-app category variant: originator IN_APP_NOTIFICATION and no stack, with the same
	 * parameters as the notification variant.
	 */
	@Interceptor(CategoryListScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineListFragment.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_SHOP_ONLINE_CATEGORY)
	@Tracked
	void uriShopOnlineCategoryFromInAppNotification(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String categoryId);

	/**
	 * Perks category variant with PERKS_HOME as its only originator, unlike the home perks
	 * variant, which also lists PERKS_CATEGORIES.
	 */
	@Interceptor(CategoryListScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineListFragment.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_SHOP_ONLINE_CATEGORY)
	@Tracked
	void uriShopOnlineCategoryFromBrabeVo(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String categoryId);

	@Interceptor(RetailerDetailsScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(RetailerDetailsPresenter.class)
	@Screen(activity = NewSecondaryActivity.class, value = HubFragment.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(stack = Route.ROUTE_SHOP_ONLINE, value = Route.ROUTE_SHOP_ONLINE_RETAILER)
	void uriShopOnlineDetailsFromNotification(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String retailerId);

	@Interceptor(RetailerDetailsScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Screen(activity = NewSecondaryActivity.class, value = HubFragment.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_SHOP_ONLINE_RETAILER)
	void uriShopOnlineDetailsFromInAppNotification(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String retailerId);

	/**
	 * Perks details variant: originator PERKS_HOME and no stack; its other annotations match the
	 * in-app variant.
	 */
	@Interceptor(RetailerDetailsScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Screen(activity = NewSecondaryActivity.class, value = HubFragment.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_SHOP_ONLINE_RETAILER)
	void uriShopOnlineDetailsFromBrabeVo(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String retailerId);

	/**
	 * Opens the categories screen through ShopOnlineCategoriesFragment. Its arguments arrive as
	 * one map under HUB_KIT_ROUTING_METHOD_DATA instead of a function handler.
	 */
	@Interceptor(CategoriesScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineCategoriesFragment.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Tracked
	void goToShopOnlineCategories(
			Context callingPresenter,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> args);

	/**
	 * Takes the same kind of map but targets the home screen, reusing ShoppingMainScreenArgs,
	 * ShopOnlineHomePresenter and the fragment layout of the three home variants at the top.
	 */
	@Interceptor(ShoppingMainScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineHomePresenter.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Tracked
	void gotoShopOnlineLandFragment(
			Context callingPresenter,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> args);

	@Interceptor(ShopSearchScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = {NavigationTab.PERKS_HOME, NavigationTab.NONE}, stack = Route.ROUTE_SHOP_ONLINE, value = Route.ROUTE_SHOP_ONLINE_SEARCH)
	@Screen(HubFragment.class)
	void uriShopOnlinePerksSearch(
			Context callingPresenter,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY") String perksSearch);

	/**
	 * List screen opened with a map: ShopListScreenArgs with ShopOnlineListFragment, the same
	 * fragment that the category, popular and featured routes name.
	 */
	@Interceptor(ShopListScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(ShopOnlineListFragment.class)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Tracked
	void goToShopOnlineList(
			Context callingPresenter,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> routingMethodMap);

	@Interceptor(RetailerDetailsScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Dispatched(RetailerDetailsPresenter.class)
	@Screen(HubFragment.class)
	@Tracked
	void goToShopOnlineDetails(
			Context callingPresenter,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String retailerId);

	/**
	 * Popular retailers group: only the function handler is passed, and the first parameter is
	 * named context rather than callingPresenter. The notification variant stacks on
	 * ROUTE_SHOP_ONLINE.
	 */
	@Interceptor(PopularRetailersScreenArgs.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(stack = Route.ROUTE_SHOP_ONLINE, value = Route.ROUTE_SHOP_ONLINE_POPULAR)
	@Action(FeatureFlag.ONLINE_SHOP)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlinePopularCashbackFromNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * In-app popular variant: it names only the route value and no originator, whereas the in-app
	 * variants for home, category and details name IN_APP_NOTIFICATION.
	 */
	@Interceptor(PopularRetailersScreenArgs.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(Route.ROUTE_SHOP_ONLINE_POPULAR)
	@Action(FeatureFlag.ONLINE_SHOP)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlinePopularCashbackFromInAppNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * Perks popular variant: the route value plus originator PERKS_HOME.
	 */
	@Interceptor(PopularRetailersScreenArgs.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(value = Route.ROUTE_SHOP_ONLINE_POPULAR, originator = {NavigationTab.PERKS_HOME})
	@Action(FeatureFlag.ONLINE_SHOP)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlinePopularCashbackFromBrabeVo(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * The popular offers group mirrors the popular retailers group, using PopularOffersScreenArgs
	 * and ROUTE_SHOP_ONLINE_OFFERS_POPULAR instead.
	 */
	@Interceptor(PopularOffersScreenArgs.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(stack = Route.ROUTE_SHOP_ONLINE, value = Route.ROUTE_SHOP_ONLINE_OFFERS_POPULAR)
	@Action(FeatureFlag.ONLINE_SHOP)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlinePopularOffersFromNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * In-app offers variant, again with a route value and no originator.
	 */
	@Interceptor(PopularOffersScreenArgs.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(Route.ROUTE_SHOP_ONLINE_OFFERS_POPULAR)
	@Action(FeatureFlag.ONLINE_SHOP)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlinePopularOffersFromInAppNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * Perks offers variant with originator PERKS_HOME.
	 */
	@Interceptor(PopularOffersScreenArgs.class)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(value = Route.ROUTE_SHOP_ONLINE_OFFERS_POPULAR, originator = {NavigationTab.PERKS_HOME})
	@Action(FeatureFlag.ONLINE_SHOP)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlinePopularOffersFromBrabeVo(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * The featured retailers group follows the same three-variant pattern with
	 * FeaturedRetailersScreenArgs and ROUTE_SHOP_ONLINE_FEATURED; only the order of its
	 * annotations differs from the popular groups.
	 */
	@Interceptor(FeaturedRetailersScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(stack = Route.ROUTE_SHOP_ONLINE, value = Route.ROUTE_SHOP_ONLINE_FEATURED)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlineFeaturedCashbackFromNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * In-app featured variant: route value only.
	 */
	@Interceptor(FeaturedRetailersScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(Route.ROUTE_SHOP_ONLINE_FEATURED)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlineFeaturedCashbackFromInAppNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * Perks featured variant: originator PERKS_HOME.
	 */
	@Interceptor(FeaturedRetailersScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_SHOP_ONLINE_FEATURED)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlineFeaturedCashbackFromBrabeVo(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * Featured offers group: FeaturedOffersScreenArgs with ROUTE_SHOP_ONLINE_OFFERS_FEATURED, and
	 * its notification variant stacks on ROUTE_SHOP_ONLINE.
	 */
	@Interceptor(FeaturedOffersScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(stack = Route.ROUTE_SHOP_ONLINE, value = Route.ROUTE_SHOP_ONLINE_OFFERS_FEATURED)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlineFeaturedOffersFromNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * In-app featured offers variant: route value only, no originator.
	 */
	@Interceptor(FeaturedOffersScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(Route.ROUTE_SHOP_ONLINE_OFFERS_FEATURED)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlineFeaturedOffersFromInAppNotification(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);

	/**
	 * Perks featured offers variant: originator PERKS_HOME.
	 */
	@Interceptor(FeaturedOffersScreenArgs.class)
	@Action(FeatureFlag.ONLINE_SHOP)
	@Reducer(NavigationTab.SHOP_ONLINE)
	@Dispatch(originator = NavigationTab.PERKS_HOME, value = Route.ROUTE_SHOP_ONLINE_OFFERS_FEATURED)
	@FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
	@Dispatched(ShopOnlineListFragment.class)
	@Tracked
	void uriShopOnlineFeaturedOffersFromBrabeVo(
			Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String functionHandler);
	//endregion

	String EXTRA_RETAILER = "com.lanmelix.android.shopping;EXTRA_RETAILER";
	/**
	 * Interface fields are implicitly public, static and final, so these keys are constants. Each
	 * value is a complete key string, not a suffix joined to a shared prefix.
	 */
	String EXTRA_RETAILER_ID = "com.lanmelix.android.shopping;EXTRA_RETAILER_ID";
	String EXTRA_RETAILER_NAME = "com.lanmelix.android.shopping;EXTRA_RETAILER_NAME";
	String EXTRA_CATEGORY_ID = "com.lanmelix.android.shopping;EXTRA_CATEGORY_ID";
	String EXTRA_TYPE = "com.lanmelix.android.shopping.shopping;EXTRA_TYPE";
	String KEY_PRODUCT_GROUP_ID = "com.lanmelix.android.routing.CompareRetailersRouterParams.KEY_PRODUCT_GROUP_ID";

	/**
	 * Exposes the single Companion instance through the interface itself.
	 */
	ShopOnlineRouter.Companion Companion = ShopOnlineRouter.Companion.INSTANCE;

	/**
	 * Holder type with no members beyond INSTANCE; its private constructor stops code outside
	 * ShopOnlineRouter from creating more instances.
	 */
	final class Companion {
		static final ShopOnlineRouter.Companion INSTANCE = new ShopOnlineRouter.Companion();

		private Companion() {
		}
	}
}
