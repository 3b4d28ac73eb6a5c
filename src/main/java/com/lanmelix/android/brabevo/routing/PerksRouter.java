/*
 * Declares the perks routes under Route.ROUTE_PERKS as annotated methods of a Router subinterface.
 * Every method except gotoPerksSearch names PerksTabSource in @Action(function = ...) instead of a
 * fixed FeatureFlag, and sets the PERKS_HOME reducer. The categories routes place BrabeVoFragment
 * into R.id.flDetailContent, while the BrabeVo page routes use HubFragment with BrabeVoArgs as
 * interceptor. DefaultImpls provides a static default-argument entry point for gotoPerksSearch
 * that calls back into the router it is given.
 */
package com.lanmelix.android.brabevo.routing;

import android.content.Context;

import fenvovo.BrabeVoArgs;
import fenvovo.PerksModeTabsArgs;

import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.R;
import com.lanmelix.android.brabevo.mvp.views.BrabeVoFragment;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.ScreenWithLayout;
import app.navigation4.Tracked;

import perks.BrabeVoScreen;

import app.routing2.Router;

import app.routing.Route;

import app.navigation.NavigationTab;

@Dispatch(Route.ROUTE_PERKS)
public interface PerksRouter extends Router
{
	@Tracked
	@Action(function = PerksTabSource.class)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = BrabeVoFragment.class)
	@Reducer(NavigationTab.PERKS_HOME)
	void goToCategoriesPage(Context context);

	@Tracked
	@Action(function = PerksTabSource.class)
	@Dispatched(BrabeVoScreen.class)
	@Interceptor(BrabeVoArgs.class)
	@Reducer(NavigationTab.PERKS_HOME)
	@ScreenWithLayout(fragment = HubFragment.class)
	void gotoBrabeVoPage(Context context,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> metaData);

	/**
	 * Stacked under ROUTE_PERKS, while uriCategoriesFromBrabeVo instead lists PERKS_HOME as
	 * originator and has no stack.
	 */
	@Tracked
	@Action(function = PerksTabSource.class)
	@Dispatch(value = Route.ROUTE_PERKS_CATEGORIES, stack = Route.ROUTE_PERKS)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = BrabeVoFragment.class)
	@Reducer(NavigationTab.PERKS_HOME)
	void uriCategories(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHandler);

	@Tracked
	@Action(function = PerksTabSource.class)
	@Dispatch(originator = {NavigationTab.PERKS_HOME}, value = Route.ROUTE_PERKS_CATEGORIES)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = BrabeVoFragment.class)
	@Reducer(NavigationTab.PERKS_HOME)
	void uriCategoriesFromBrabeVo(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String subPath);

	@Tracked
	@Action(function = PerksTabSource.class)
	@Dispatch(Route.ROUTE_PERKS)
	@Dispatched(BrabeVoScreen.class)
	@Interceptor(BrabeVoArgs.class)
	@FragmentLayout(layout = R.id.flDetailContent, fragment = HubFragment.class)
	@Reducer(NavigationTab.PERKS_HOME)
	void uriBrabeVoPage(Context context,
			@Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHandler);

	/**
	 * Gated by its own feature flag rather than by PerksTabSource. Uses NorriToFragment, where the
	 * other routes use HubFragment.
	 */
	@Action(feature.FeatureFlag.VIRTUAL_PERKS_GLOBAL_SEARCH)
	@Interceptor(PerksModeTabsArgs.class)
	@Screen(com.lanmelix.android.norrito.view.NorriToFragment.class)
	void gotoPerksSearch(Context context,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> metaData,
			@Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY") String initialTextQuery);

	/**
	 * Static helper that receives the router as self, so callers without the defaults can still
	 * reach the interface method.
	 */
	final class DefaultImpls
	{
		// Fills in default arguments: bit 2 selects an empty metaData, bit 4 a null searchQuery.
		public static void gotoPerksSearch$default(PerksRouter self, Context context, Map metaData, String searchQuery, int mask, Object superCall)
		{
			// A non-null superCall throws before any argument is defaulted, so gotoPerksSearch is
			// not reached in that case.
			if(superCall != null)
			{
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: gotoPerksSearch");
			}
			// With mask 6, metaData is replaced by MapsKt.emptyMap() and the query becomes null. With mask
			// 0, both arguments pass through unchanged.
			self.gotoPerksSearch(context, (mask & 2) != 0 ? MapsKt.emptyMap() : metaData, (mask & 4) != 0 ? null : searchQuery);
		}
	}
}
