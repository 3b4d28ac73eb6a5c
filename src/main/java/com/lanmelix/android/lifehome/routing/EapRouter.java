/*
 * Maps EAP screens to navigation targets entirely through annotations, on an interface extending
 * Router and dispatched on ROUTE_EAP. Every uri method carries its own @Dispatch and takes the
 * router-function helper uri string. goTo methods carry no @Dispatch and take only a Context plus
 * named screen arguments. Most targets are HubFragment configured by an @Interceptor class; the
 * rest use LifeLandingFragment, HwrWebFragment, AppointmentsFragment or a web-view activity.
 * EapRouterDefaults fills in default arguments for three goTo methods, chosen by a bitmask, before
 * calling the router.
 */
package com.lanmelix.android.lifehome.routing;

import app.navigation.NavigationTab;
import app.navigation4.ActivityTarget;
import app.navigation4.ActivityTransition;
import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Reducer;
import app.navigation4.RequestCode;
import app.navigation4.Screen;
import app.navigation4.ScreenWithLayout;
import app.navigation4.Tracked;
import app.routing.Route;
import app.routing2.Router;
import app.screens4.ExploreInternationalNumbersScreen;
import app.screens4.StickyFooterScreen;
import app.screens4.VelveZoCloseScreen;
import app.screens4.VelveZoScreen;
import app.features.FeatureToggle;
import app.eap.ui.EapCategoriesFragment;
import app.eap.ui.EapPartnersQuickLinksPresenter;
import app.eap.ui.EapRecommendedArticlesFragment;
import app.eap.ui.EapSubCategoryPresenter;
import app.pririrel.BottomSheetConfig;
import app.pririrel.CategoriesTabConfig;
import app.pririrel.EapChatConfig;
import app.pririrel.EapPartnersConfig;
import app.pririrel.RoundedCloseConfig;
import app.pririrel.StickyFooterConfig;
import app.pririrel.SearchLauncherConfig;
import app.pririrel.StickyHeaderConfig;
import app.pririrel.SuggestedForYouConfig;
import app.pririrel.ToolbarScreenConfig;
import appointments2.AppointmentsFragment;
import feature.FeatureFlag;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;
import com.lanmelix.android.eap.mvp.views.HealthCoachingWebViewActivity;
import com.lanmelix.android.eap.mvp.views.MyFinancesWebViewActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.hwr.mvp.views.HwrWebFragment;
import com.lanmelix.android.lifehome.mvp.views.LifeLandingFragment;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import java.util.Map;

import kotlin.collections.MapsKt;

@Dispatch(Route.ROUTE_EAP)
public interface EapRouter extends Router {

    /**
     * Gated on LIVE_CHAT, unlike the other HubFragment uri routes, which use EMPLOYEE_ASSISTANCE;
     * it takes no screen argument beyond the uri.
     */
    @Action(FeatureFlag.LIVE_CHAT)
    @Screen(HubFragment.class)
    @Interceptor(EapChatConfig.class)
    @Dispatch(Route.ROUTE_EAP_LIVE_CHAT)
    void uriLiveChat(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri);

    /**
     * Shares the ROUTE_EAP_HOME stack and EMPLOYEE_ASSISTANCE tab with uriEapSearch and
     * uriEapArticle; its id is named HUB_KIT_DETAIL_ID, the same key uriEapArticle uses.
     */
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(HubFragment.class)
    @Interceptor(SearchLauncherConfig.class)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(stack = Route.ROUTE_EAP_HOME, value = Route.ROUTE_EAP_CATEGORY)
    void uriEapCategory(
        Context context,
        @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String eapToolbarId
    );

    /**
     * uri counterpart of goToEapSearch, with the same StickyHeaderConfig interceptor and the same
     * initial-query key.
     */
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(HubFragment.class)
    @Interceptor(StickyHeaderConfig.class)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(stack = Route.ROUTE_EAP_HOME, value = Route.ROUTE_EAP_SEARCH)
    void uriEapSearch(
        Context context,
        @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY") String initialSearchQuery
    );

    /**
     * Counterpart of goToEapArticle with the same ToolbarScreenConfig and id key, but it passes no
     * HUB_KIT_TITLE.
     */
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(HubFragment.class)
    @Interceptor(ToolbarScreenConfig.class)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(stack = Route.ROUTE_EAP_HOME, value = Route.ROUTE_EAP_ARTICLE)
    void uriEapArticle(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String eapToolbarId
    );

    /**
     * This and the next two LifeLandingFragment routes gate on the FeatureToggle function instead
     * of a FeatureFlag; this one differs from uriEapFromNotification only by originator =
     * IN_APP_NOTIFICATION.
     */
    @Action(function = FeatureToggle.class)
    @FragmentLayout(fragment = LifeLandingFragment.class, layout = R.id.navigation_root_frame_layout)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_EAP_EMPLOYEE)
    @Tracked
    void uriEapFromInAppNotification(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri
    );

    @Action(function = FeatureToggle.class)
    @FragmentLayout(fragment = LifeLandingFragment.class, layout = R.id.navigation_root_frame_layout)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(Route.ROUTE_EAP_EMPLOYEE)
    @Tracked
    void uriEapFromNotification(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri
    );

    /**
     * Same settings as uriEapFromNotification but dispatched on ROUTE_EAP_HOME; since no article
     * URL is passed, LifeLandingFragment.onCreate falls back to the environment URL.
     */
    @Action(function = FeatureToggle.class)
    @FragmentLayout(fragment = LifeLandingFragment.class, layout = R.id.navigation_root_frame_layout)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(Route.ROUTE_EAP_HOME)
    @Tracked
    void uriLifeLanding(
        Context context,
        @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri
    );

    @Action(FeatureFlag.HWR)
    @Screen(HwrWebFragment.class)
    void goToHwr(
        Context context,
        @Named("com.lanmelix.android.hwr.mvp.views.HwrWebFragment;HWR_WEB_SPECIFIC_URL") String hwrUrl);

    /**
     * articleUrl is named with LifeLandingFragment.ARTICLE_URL_KEY, the key onCreate reads;
     * uriToHwr also dispatches ROUTE_EAP_HWR, but with a stack and HwrWebFragment as its screen.
     */
    @Action(FeatureFlag.HWR)
    @FragmentLayout(fragment = LifeLandingFragment.class, layout = R.id.navigation_root_frame_layout)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(Route.ROUTE_EAP_HWR)
    @Tracked
    void uriLifeLandingForHwr(
        Context context,
        @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri,
        @Named(LifeLandingFragment.ARTICLE_URL_KEY) String articleUrl
    );

    @Action({ FeatureFlag.HWR, FeatureFlag.EMPLOYEE_ASSISTANCE })
    @Screen(HwrWebFragment.class)
    @Reducer(NavigationTab.EMPLOYEE_ASSISTANCE)
    @Dispatch(stack = Route.ROUTE_EAP_HOME, value = Route.ROUTE_EAP_HWR)
    void uriToHwr(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri,
                  @Named("com.lanmelix.android.hwr.mvp.views.HwrWebFragment;HWR_WEB_SPECIFIC_URL") String hwrUrl);

    /**
     * Non-uri counterpart of uriEapArticle that adds an AndroidString title, so a wrapper such as
     * StringRes can be passed, as goToLetUsHelpDefaults does.
     */
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(HubFragment.class)
    @Interceptor(ToolbarScreenConfig.class)
    void goToEapArticle(
        Context context,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE") AndroidString title,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String eapToolbarId);

    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(HubFragment.class)
    @Interceptor(StickyHeaderConfig.class)
    void goToEapSearch(Context context,
                       @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY") String initialSearchQuery);

    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Tracked
    @Interceptor(EapPartnersConfig.class)
    @ScreenWithLayout(fragment = HubFragment.class, layout = R.id.navigation_root_frame_layout)
    @Dispatched(EapPartnersQuickLinksPresenter.class)
    void goToEapPartnersQuickLink(Context context);

    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(HubFragment.class)
    @Interceptor(StickyFooterConfig.class)
    void goToEapQuickLink(
        Context context,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE") AndroidString title,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> routingMethodData
    );

    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(HubFragment.class)
    @Interceptor(RoundedCloseConfig.class)
    void goToHowDoesPersonalisationWorks(Context context);

    /**
     * routingMethodData may come from goToEapCategoriesDefaults, which swaps in MapsKt.emptyMap() when bit
     * 2 is set.
     */
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @ScreenWithLayout(fragment = HubFragment.class, layout = R.id.navigation_root_frame_layout)
    @Tracked
    @Interceptor(CategoriesTabConfig.class)
    @Dispatched(EapCategoriesFragment.class)
    void goToEapCategories(Context context,
                           @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> routingMethodData);

    /**
     * The sub-category title is passed under HUB_KIT_DETAIL_ID, the key the category and article
     * routes use for their ids.
     */
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @ScreenWithLayout(fragment = HubFragment.class, layout = R.id.navigation_root_frame_layout)
    @Tracked
    @Interceptor(SearchLauncherConfig.class)
    @Dispatched(EapSubCategoryPresenter.class)
    void goToEapSubCategoryContent(
        Context context,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String subCategoryTitle
    );

    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @ScreenWithLayout(fragment = HubFragment.class, layout = R.id.navigation_root_frame_layout)
    @Tracked
    @Interceptor(SuggestedForYouConfig.class)
    @Dispatched(EapRecommendedArticlesFragment.class)
    void goToRecommendedArticlesSeeAll(Context context);

    @Action(FeatureFlag.CONFIDENTIAL_SUPPORT_FORM)
    @Screen(HubFragment.class)
    @Interceptor(VelveZoScreen.class)
    void goToConfidentialVelveZo(Context context);

    /**
     * Only the new page animates with slide_up, and both exit animations are do_nothing. This
     * route shares the CONFIDENTIAL_SUPPORT_FORM flag with goToConfidentialVelveZo.
     */
    @ActivityTransition(
        newActivityEntranceAnimation = R.anim.slide_up,
        newActivityExitAnimation = R.anim.do_nothing,
        previousActivityExitAnimation = R.anim.do_nothing)
    @Screen(HubFragment.class)
    @Interceptor(VelveZoCloseScreen.class)
    @Action(FeatureFlag.CONFIDENTIAL_SUPPORT_FORM)
    void goToVelveZoSuccessfulPage(Context context);

    @Screen(AppointmentsFragment.class)
    void goToAppointments(Context context);

    @ActivityTarget(MyFinancesWebViewActivity.class)
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    void goToMyFinances(Context context);

    @ActivityTarget(HealthCoachingWebViewActivity.class)
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    void goToHealthCoaching(Context context);

    @Screen(HubFragment.class)
    @Interceptor(ExploreInternationalNumbersScreen.class)
    void goToInternationalPhoneNumberList(Context context);

    @Screen(HubFragment.class)
    @Interceptor(StickyFooterScreen.class)
    void goToLetUsHelp(
        Context context,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> routingMethodData,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE") AndroidString title
    );

    /**
     * Dispatches ROUTE_EAP_HEALTH_COACHING to the same activity goToHealthCoaching targets, with
     * neither a stack nor a reducer.
     */
    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Dispatch(Route.ROUTE_EAP_HEALTH_COACHING)
    @ActivityTarget(HealthCoachingWebViewActivity.class)
    void uriHealthCoaching(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String uri);

    @Action(FeatureFlag.EMPLOYEE_ASSISTANCE)
    @Screen(
        activity = BottomSheetSecondaryActivity.class,
        value    = HubFragment.class)
    @Interceptor(BottomSheetConfig.class)
    @RequestCode
    void goToEapSearchFilterDialog(
        Context context,
        @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> args
    );

    // Calls the router methods with their default arguments filled in where the mask bit is set.
    final class EapRouterDefaults
    {

        /**
         * Bit 2 of mask stands for routingMethodData, the second argument, and replaces it with MapsKt.emptyMap(). For
         * example, mask = 2 drops the caller's map, while mask = 0 passes it through.
         */
        public static void goToEapCategoriesDefaults(EapRouter eapRouter, Context context, Map routingMethodData, int mask, Object marker)
            {
                // marker must be null. Any other value throws before the router is called.
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToEapCategories");
                } else {
                    // Only the 2 bit is tested. For example, mask = 6 still empties the map, mask
                    // = 4 keeps it, and a null map with mask = 0 reaches the router as null.
                    if ((mask & 2) != 0) {
                        routingMethodData = MapsKt.emptyMap();
                    }
                    eapRouter.goToEapCategories(context, routingMethodData);
                }
            }

        /**
         * Bit 2 replaces the query with "". For example, mask = 2 with "tax" sends "", and mask = 0
         * sends "tax".
         */
        public static void goToEapSearchDefaults(EapRouter eapRouter, Context context, String initialSearchQuery, int mask, Object marker)
            {
                // Same marker rule as goToEapCategoriesDefaults: any non-null marker throws before
                // the router is called.
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToEapSearch");
                } else {
                    // A null query with mask = 0 stays null, while mask = 3 still gives "",
                    // because 3 & 2 is non-zero.
                    if ((mask & 2) != 0) {
                        initialSearchQuery = "";
                    }
                    eapRouter.goToEapSearch(context, initialSearchQuery);
                }
            }

        /**
         * Bit 4 stands for the third argument and replaces only the title with eap_let_us_help.
         * The map is always passed as given, so mask = 4 keeps the map and swaps the title.
         */
        public static void goToLetUsHelpDefaults(EapRouter eapRouter, Context context, Map routingMethodData, AndroidString title, int mask, Object marker)
            {
                // A non-null marker always throws here as well, so neither the title default nor
                // the router call happens.
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goToLetUsHelp");
                } else {
                    // Only the 4 bit is read: mask = 2 changes nothing, and mask = 6 replaces the
                    // title.
                    if ((mask & 4) != 0) {
                        title = new StringRes(R.string.eap_let_us_help);
                    }
                    eapRouter.goToLetUsHelp(context, routingMethodData, title);
                }
            }
    }
}
