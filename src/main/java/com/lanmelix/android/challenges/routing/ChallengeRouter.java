/*
 * Declares the challenge navigation entry points as an annotated interface. Each method's
 * annotations name the target activity or fragment, the feature flag, consent type, interceptor
 * screen, navigation tab and request code, and each @Named string is the bundle key under which
 * its argument is stored. Callers hold an injected instance, as ChallengeResultFragment does, and
 * call a go method with a Context plus the arguments. The uri methods also carry @Dispatch route
 * data, with originator and stack, and take a router-function helper string. The keys must match
 * what the target screens read; for example, ChallengeResultFragment reads both the
 * EXTRA_CHALLENGE_ID key and the top-fragment UUID key used here.
 */
package com.lanmelix.android.challenges.routing;

import android.content.Context;

import app.navigation4.ActivityTarget;
import app.navigation4.Named;
import app.navigation4.ConsentRequired;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Reducer;
import app.navigation4.RequestCode;
import app.navigation4.Action;
import app.navigation4.Screen;

import challengescreens.ChallengeDetailScreen;
import challengescreens.CorporateChallengeResultScreen;
import challengescreens.IndividualChallengeResultScreen;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.mvp.views.ChallengeJoinStepsFragment;
import com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;
import com.lanmelix.android.challenges.mvp.views.SelectHabitsFragment;
import com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;
import com.lanmelix.android.fitnesstracking.fitbit.mvp.views.FitBitAuthActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.ConsentType;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import feature.FeatureFlag;

import app.challenges.ChallengeHomePresenter;

import java.util.Map;

import app.survey.model.CustomerSegment;

import app.navigation.NavigationTab;

import app.routing.Route;

import app.challenge.screens.BottomSheetDialogScreen;
import app.challenge.screens.ChallengeHubScreen;
import app.challenge.screens.ChallengeInfoScreen;
import app.challenge.screens.CorporateChallengeInfoScreen;
import app.challenge.screens.GenericScreen;
import app.challenge.screens.IndividualChallengeInfoScreen;
import app.challenge.screens.RoundedCloseFooterScreen;
import app.challenge.screens.ToolbarSurfaceScreen;

@Dispatch(Route.ROUTE_CHALLENGE)
public interface ChallengeRouter extends WellbeingRouter {

    /**
     * Argument keys are the top-fragment UUID and participation-type keys.
     * ChallengeResultFragment.navigateToChallengeDetail calls this method and then finishes its
     * own activity.
     */
    @ActivityTarget(SplitPanelActivity.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(ChallengeDetailScreen.class)
    @ConsentRequired(ConsentType.CHALLENGES)
    void goToChallengeDetail(
            Context context,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID") String mChallengeUUID,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE") CustomerSegment mCustomerSegment
    );

    @RequestCode
    @Interceptor(ChallengeInfoScreen.class)
    @Screen(HubFragment.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    @ConsentRequired(ConsentType.CHALLENGES)
    void goToChallengeInfo(
            Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String mDetailId,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> mRoutingMethodData
    );

    /**
     * Request code 12345, the same one goToUpdateHabits declares.
     */
    @RequestCode(12345)
    @Interceptor(GenericScreen.class)
    @Screen(HubFragment.class)
    void goToChallengeMore(
            Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> mRoutingMethodData
    );

    /**
     * Stores the id under EXTRA_CHALLENGE_ID, so the result fragment reports a DETAIL origin, and
     * passes request code 20201 as a parameter. finishWithResultOk answers that request with
     * RESULT_OK.
     */
    @Screen(ChallengeResultFragment.class)
    @Reducer(NavigationTab.CHALLENGES)
    @Action(FeatureFlag.EAP_CHALLENGES)
    void goToChallengeResult(
            Context context,
            @Named("com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;EXTRA_CHALLENGE_ID") String id,
            @Named("com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;EXTRA_PARTICIPATION_TYPE") CustomerSegment customerSegment,
            @RequestCode(20201) int requestCode
    );

    /**
     * Takes the same two top-fragment keys as goToChallengeDetail but targets
     * ChallengeJoinStepsFragment directly, with no flag, consent or interceptor.
     */
    @RequestCode
    @Screen(ChallengeJoinStepsFragment.class)
    void goToChallengeStepJoin(
            Context context,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID") String mChallengeUUID,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE") CustomerSegment mCustomerSegment
    );

    /**
     * Passes an AndroidString title under the hub-kit title key, in addition to the routing-method
     * map.
     */
    @RequestCode
    @Interceptor(ToolbarSurfaceScreen.class)
    @Screen(HubFragment.class)
    void goToChallengesList(
            Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> mRoutingMethodData,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE") AndroidString mTitle
    );

    /**
     * Starts FitBitAuthActivity with request code 1103 as its only argument besides the context.
     */
    @ActivityTarget(FitBitAuthActivity.class)
    void goToFitBitAuth(Context context, @RequestCode(1103) int requestCode);

    @Screen(activity = BottomSheetSecondaryActivity.class, value = HubFragment.class)
    @Interceptor(BottomSheetDialogScreen.class)
    void goToInputHabitsInfo(
            Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> mRoutingMethodData
    );

    /**
     * Adds a boolean, stored under the habit-join key, that tells SelectHabitsFragment whether the
     * user came from joining the challenge; the request code is 4321.
     */
    @Screen(SelectHabitsFragment.class)
    void goToSelectHabits(
            Context context,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID") String challengeUUID,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE") CustomerSegment mCustomerSegment,
            @Named("com.lanmelix.android.challenges.ChallengeHabitJoinFragment;COMING_FROM_JOIN_CHALLENGE_KEY") boolean comesFromJoinChallenge,
            @RequestCode(4321) int requestCode
    );

    /**
     * Shares request code 12345 with goToChallengeMore.
     */
    @RequestCode(12345)
    @Interceptor(RoundedCloseFooterScreen.class)
    @Screen(HubFragment.class)
    void goToUpdateHabits(
            Context context,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String mDetailId,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> mRoutingMethodData
    );

    @Dispatch(stack = Route.ROUTE_WELLBEING_HUB, value = Route.ROUTE_CHALLENGE)
    @Dispatched(ChallengeHomePresenter.class)
    @FragmentLayout(fragment = HubFragment.class, layout = R.id.hub_fragment_placeholder)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(ChallengeHubScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    void uriChallengeHub(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper);

    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, stack = Route.ROUTE_WELLBEING_HUB, value = Route.ROUTE_CHALLENGE)
    @Dispatched(ChallengeHomePresenter.class)
    @FragmentLayout(fragment = HubFragment.class, layout = R.id.hub_fragment_placeholder)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(ChallengeHubScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    void uriChallengeHubInAppNotifications(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper);

    @Dispatch(originator = NavigationTab.TIERING, value = Route.ROUTE_CHALLENGE)
    @Dispatched(ChallengeHomePresenter.class)
    @FragmentLayout(fragment = HubFragment.class, layout = R.id.hub_fragment_placeholder)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(ChallengeHubScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    void uriChallengeHubInTiering(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper);

    /**
     * Corporate detail reached inside the challenge route stack. The challenge UUID goes under the
     * hub-kit detail-id key, not the top-fragment key.
     */
    @Dispatch(stack = Route.ROUTE_CHALLENGE, value = Route.ROUTE_CHALLENGE_CORPORATE_DETAIL)
    @Screen(HubFragment.class)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(CorporateChallengeInfoScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    @ConsentRequired(ConsentType.CHALLENGES)
    void uriCorporateChallengeDetail(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String challengeUUID
    );

    /**
     * Same as uriCorporateChallengeDetail, but dispatched for the in-app-notification originator
     * and without a stack.
     */
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_CHALLENGE_CORPORATE_DETAIL)
    @Screen(HubFragment.class)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(CorporateChallengeInfoScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    @ConsentRequired(ConsentType.CHALLENGES)
    void uriCorporateChallengeDetailInAppNotifications(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String challengeUUID
    );

    /**
     * Opens ChallengeResultFragment with the id under the top-fragment UUID key only. With no
     * EXTRA_CHALLENGE_ID present, the fragment resolves a URI origin. Either the
     * in-app-notification originator or none is accepted.
     */
    @Dispatch(originator = {NavigationTab.IN_APP_NOTIFICATION, NavigationTab.NONE}, value = Route.ROUTE_CHALLENGE_CORPORATE_RESULT)
    @Screen(ChallengeResultFragment.class)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(CorporateChallengeResultScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    void uriCorporateChallengeResult(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID") String mChallengeUUID
    );

    /**
     * Individual counterpart of uriCorporateChallengeDetail, with its own route and interceptor.
     */
    @Dispatch(stack = Route.ROUTE_CHALLENGE, value = Route.ROUTE_CHALLENGE_INDIVIDUAL_DETAILS)
    @Screen(HubFragment.class)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(IndividualChallengeInfoScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    @ConsentRequired(ConsentType.CHALLENGES)
    void uriIndividualChallengeDetail(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String challengeUUID
    );

    /**
     * In-app-notification variant of uriIndividualChallengeDetail, without a stack.
     */
    @Dispatch(originator = NavigationTab.IN_APP_NOTIFICATION, value = Route.ROUTE_CHALLENGE_INDIVIDUAL_DETAILS)
    @Screen(HubFragment.class)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(IndividualChallengeInfoScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    @ConsentRequired(ConsentType.CHALLENGES)
    void uriIndividualChallengeDetailInAppNotifications(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper,
            @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID") String challengeUUID
    );

    /**
     * Individual counterpart of uriCorporateChallengeResult; the fragment again resolves a URI
     * origin from these arguments.
     */
    @Dispatch(originator = {NavigationTab.IN_APP_NOTIFICATION, NavigationTab.NONE}, value = Route.ROUTE_CHALLENGE_INDIVIDUAL_RESULT)
    @Screen(ChallengeResultFragment.class)
    @Reducer(NavigationTab.CHALLENGES)
    @Interceptor(IndividualChallengeResultScreen.class)
    @Action(FeatureFlag.EAP_CHALLENGES)
    void uriIndividualChallengeResult(
            Context context,
            @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String funcHelper,
            @Named("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID") String mChallengeUUID
    );
}
