/*
 * Declares navigation calls without bodies. Each method's annotations name its target screen or
 * fragment layout, its interceptor and, for some, a dispatch route, and @Named ties each argument
 * to one of the key strings in the companion. Every route except goToRegressionTooltip carries
 * @Action(FeatureFlag.TIERING).
 */
package com.lanmelix.android.tiering.routing

import android.content.Context
import app.navigation.NavigationTab
import app.navigation4.Action
import app.navigation4.Dispatch
import app.navigation4.FragmentLayout
import app.navigation4.Interceptor
import app.navigation4.Named
import app.navigation4.Reducer
import app.navigation4.Screen
import app.navigation4.Tracked
import app.routing.Route
import com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity
import com.lanmelix.android.hubkitsupport.tabbed.view.NorriToTabbedFragment
import com.lanmelix.android.norrito.view.HubFragment
import com.lanmelix.android.prisavel.routing.WellbeingRouter
import feature.FeatureFlag
import torrizo.BottomSheetScreen
import torrizo.StickyFooterScreen
import torrizo.SurfaceFooterScreen
import torrizo.ToolbarScreen
import torrizo.WellbeingDiscoverScreen

/**
 * Routes of tiers and tier points: the tier rewards, custom activities, the regression screen and
 * its tooltip, on top of the wellbeing routes. The hub screens read the routing data map as their
 * hub data.
 */
@Dispatch(Route.ROUTE_TIERING)
interface TieringRouter : WellbeingRouter {

    /**
     * extras holds the activity id under the compositor's HUB_KIT_DETAIL_ID key.
     */
    @Action(FeatureFlag.TIERING)
    @Screen(HubFragment::class)
    @Interceptor(StickyFooterScreen::class)
    fun goToTierCustomActivity(context: Context, @Named(ROUTING_DATA) extras: Map<String, Any?>)

    /**
     * extras holds the current tier's name under EXTRA_CURRENT_TIER_NAME.
     */
    @Action(FeatureFlag.TIERING)
    @Screen(HubFragment::class)
    @Interceptor(SurfaceFooterScreen::class)
    fun goToTierRegression(context: Context, @Named(ROUTING_DATA) extras: Map<String, Any?>)

    /**
     * Takes no arguments beyond the context; TieringPointsOldComponent calls it when its card
     * content or footer is tapped.
     */
    @Action(FeatureFlag.TIERING)
    @Screen(HubFragment::class)
    @Interceptor(ToolbarScreen::class)
    fun goToTierWellbeingRewards(context: Context)

    @Screen(value = HubFragment::class, activity = BottomSheetSecondaryActivity::class)
    @Interceptor(BottomSheetScreen::class)
    fun goToRegressionTooltip(context: Context)

    /**
     * Same screen and interceptor as goToTierCustomActivity, but the id comes as its own DETAIL_ID
     * argument rather than inside a map, along with uniqueKey.
     */
    @Action(FeatureFlag.TIERING)
    @Screen(HubFragment::class)
    @Interceptor(StickyFooterScreen::class)
    fun inAppTierCustomActivity(
        context: Context,
        @Named(ROUTER_FUNCTION_HELPER) uniqueKey: String,
        @Named(DETAIL_ID) uuid: String,
    )

    @Reducer(NavigationTab.TIERING)
    @Action(FeatureFlag.TIERING)
    @Tracked
    @FragmentLayout(layout = 2131361902, fragment = NorriToTabbedFragment::class)
    @Interceptor(WellbeingDiscoverScreen::class)
    @Dispatch(Route.ROUTE_TIERING)
    fun uriTabbedTierActivity(context: Context, @Named(ROUTER_FUNCTION_HELPER) uniqueKey: String)

    /**
     * Same arguments and target as inAppTierCustomActivity, but dispatched under
     * ROUTE_CUSTOM_ACTIVITIES instead of the interface's route.
     */
    @Action(FeatureFlag.TIERING)
    @Screen(HubFragment::class)
    @Interceptor(StickyFooterScreen::class)
    @Dispatch(Route.ROUTE_CUSTOM_ACTIVITIES)
    fun uriTierCustomActivity(
        context: Context,
        @Named(ROUTER_FUNCTION_HELPER) uniqueKey: String,
        @Named(DETAIL_ID) uuid: String,
    )

    companion object {
        const val ROUTING_DATA = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA"
        const val DETAIL_ID = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID"
        const val ROUTER_FUNCTION_HELPER = "com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER"
    }
}
