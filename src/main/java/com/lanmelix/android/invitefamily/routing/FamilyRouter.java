/*
 * Declares the family-section navigation targets as annotated methods on a Router dispatched under
 * Route.ROUTE_FAMILY. Each method is gated by FeatureFlag.FAMILY and names HubFragment as its
 * screen. The three targets therefore differ only in their interceptor, and the later two also in
 * a request code or a transition.
 */
package com.lanmelix.android.invitefamily.routing;

import app.routing.Route;

import family.FamilyHomeInterceptor;
import family.FamilyInviteMemberInterceptor;
import family.FamilyMemberInvitedInterceptor;

import android.content.Context;

import java.util.Map;

import feature.FeatureFlag;

import app.navigation4.Action;
import app.navigation4.ActivityTransition;
import app.navigation4.Dispatch;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Screen;

import app.routing2.Router;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubFragment;

@Dispatch(Route.ROUTE_FAMILY)
public interface FamilyRouter extends Router {

    @Action(FeatureFlag.FAMILY)
    @Screen(HubFragment.class)
    @Interceptor(FamilyHomeInterceptor.class)
    void goToFamilyHomePage(Context context);

    @RequestCode
    @Action(FeatureFlag.FAMILY)
    @Screen(HubFragment.class)
    @Interceptor(FamilyInviteMemberInterceptor.class)
    void goToFamilyInviteMemberPage(Context context);

    /**
     * The success page slides in from the bottom while both exit animations use do_nothing. Its
     * map argument is bound to the named HUB_KIT_ROUTING_METHOD_DATA key.
     */
    @ActivityTransition(newActivityEntranceAnimation = R.anim.slide_in_from_bottom,
            newActivityExitAnimation = R.anim.do_nothing,
            previousActivityExitAnimation = R.anim.do_nothing)
    @Action(FeatureFlag.FAMILY)
    @Screen(HubFragment.class)
    @Interceptor(FamilyMemberInvitedInterceptor.class)
    void goToFamilyMemberInvitedSuccessfullyPage(Context context,
                                                 @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ?> routingMethodArgs);

}
