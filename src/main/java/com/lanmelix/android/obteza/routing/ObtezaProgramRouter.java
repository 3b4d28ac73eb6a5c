/*
 * Declares the program routes of the wellbeing area as bodiless interface methods whose behaviour
 * is defined entirely by annotations. On each method, the annotations give the destination
 * fragment, the request code, the interceptor screen class, the navigation tab reducer and, on
 * some methods, a feature-flag action. Callers pass a Context and, for most routes, a data map
 * that travels under the NorriToBundleBuilder routing-data key. It extends WellbeingRouter, so it
 * also carries that router's routes.
 */
package com.lanmelix.android.obteza.routing;

import android.content.Context;

import feature.FeatureFlag;
import app.navigation4.ActivityTransition;
import app.navigation4.Action;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.obteza.program.ObtezaProgramHomePresenter;
import app.routing.Route;
import app.screenconfig.BaseStickyFooterScreen;
import app.screenconfig.GenericToolbarScreen;
import app.screenconfig.ProgramHubScreen;
import app.screenconfig.StickyFooterCloseScreen;
import app.screenconfig.WalkthroughScreen;
import app.navigation.NavigationTab;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.norrito.view.NorriToDetailFragment;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import java.util.Map;

/**
 * The interface and uriProgramHub share this same dispatch route.
 */
@Dispatch(Route.ROUTE_PROGRAMS)
public interface ObtezaProgramRouter extends WellbeingRouter {
    /** Program Hub */
    @Reducer(NavigationTab.WELLBEING)
    @FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
    @Action(FeatureFlag.PROGRAM_SELF_SIGNUP)
    @Interceptor(GenericToolbarScreen.class)
    @Dispatched(ObtezaProgramHomePresenter.class)
    @Dispatch(Route.ROUTE_PROGRAMS)
    void uriProgramHub(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String routerFunctionHelper);

    /**
     * Has the same tab, fragment, flag and toolbar interceptor as uriProgramHub, but uses Screen
     * instead of FragmentLayout, takes no data and names no dispatched presenter.
     */
    @Reducer(NavigationTab.WELLBEING)
    @Screen(HubFragment.class)
    @RequestCode
    @Action(FeatureFlag.PROGRAM_SELF_SIGNUP)
    @Interceptor(GenericToolbarScreen.class)
    void goToProgramHub(Context context);

    /**
     * Opens HubFragment with the sticky footer interceptor and no feature flag. menuData travels
     * under the NorriToBundleBuilder routing-data key.
     */
    @Reducer(NavigationTab.WELLBEING)
    @Screen(HubFragment.class)
    @RequestCode
    @Interceptor(BaseStickyFooterScreen.class)
    void goToProgramMenu(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> menuData);

    /**
     * Differs from goToProgramMenu only in using the ProgramHubScreen interceptor and requiring
     * the self-signup flag.
     */
    @Reducer(NavigationTab.WELLBEING)
    @Screen(HubFragment.class)
    @RequestCode
    @Interceptor(ProgramHubScreen.class)
    @Action(FeatureFlag.PROGRAM_SELF_SIGNUP)
    void goToFilteredProgramHub(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> menuData);

    /**
     * Unlike the other routes, this one has an explicit request code and no tab reducer, and it
     * opens NorriToDetailFragment behind the walkthrough interceptor.
     */
    @Screen(NorriToDetailFragment.class)
    @RequestCode(8003)
    @Interceptor(WalkthroughScreen.class)
    void goToProgramIntro(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> menuData);

    /**
     * Shaped like goToProgramMenu, but uses the close-style sticky footer and fades in the new
     * activity while both activities fade out.
     */
    @Reducer(NavigationTab.WELLBEING)
    @Screen(HubFragment.class)
    @RequestCode
    @Interceptor(StickyFooterCloseScreen.class)
    @ActivityTransition(newActivityEntranceAnimation = R.anim.fade_in, newActivityExitAnimation = R.anim.fade_out, previousActivityExitAnimation = R.anim.fade_out)
    void goToBrilaNix(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> data);
}
