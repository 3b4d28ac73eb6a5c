/*
 * Declares the wellbeing area's navigation entry points as an annotated interface with no method
 * bodies, so every behaviour comes from the annotations read by whatever implements Router. Each
 * method names its destination in one of three ways: as a fragment placed in a layout with
 * @FragmentLayout, as a fragment hosted in an activity with @Screen, or as an activity with
 * @ActivityTarget. Most methods also name a navigation tab in @Reducer, a screen configuration in
 * @Interceptor and a feature flag in @Action. Arguments are tagged with @Named string keys, so the
 * key string, not the Java parameter name, identifies each value passed on.
 */
package com.lanmelix.android.prisavel.routing;

import app.routing.Route;

import android.content.Context;
import android.os.Bundle;

import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.norrito.view.NorriToDetailFragment;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.SanjayScrollNorriToFragment;
import com.lanmelix.android.hubkitsupport.tabbed.view.NorriToTabbedFragment;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinMediaSessionActivity;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinProcessActivity;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinWalkthroughActivity;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.challenge.screens.ChallengeHubScreen;
import app.challenges.ChallengeHomePresenter;
import app.assessment.AssessmentHubPresenter;
import app.assessment.AssessmentsPointsPresenter;
import assessmentscreens.AssessmentHubScreen;
import assessmentscreens.AssessmentPointsInfoScreen;
import app.navigation.NavigationTab;
import app.navigation4.Action;
import app.navigation4.ActivityTarget;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.RequestCode;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.Tracked;
import app.routing2.Router;
import app.screenconfig.CollapsibleToolbarScreen;
import app.screenconfig.PlainScreen;
import app.screenconfig.PrimaryToolbarScreen;
import app.screenconfig.ObtezaProgramScreen;
import app.pelvilin.session.ToolbarMode;
import feature.FeatureFlag;
import torrizo.WellbeingDiscoverScreen;
import prisavel.ui.PrisaVelFragment;
import wellbeingscreens.TorriZoScreen;
import wellbeingscreens.WellbeingIntroScreen;

import java.util.ArrayList;
import java.util.Map;

@Dispatch(Route.ROUTE_WELLBEING_HUB)
public interface WellbeingRouter extends Router {

    // wellbeing hub
    @Action(FeatureFlag.VIRTUAL_WELLBEING_HOME_PAGE)
    @Reducer(NavigationTab.WELLBEING)
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Dispatched(PrisaVelFragment.class)
    @Interceptor(TorriZoScreen.class)
    @Dispatch(Route.ROUTE_WELLBEING_HUB)
    void uriTorriZo(Context context, @Named("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") String bannerJson);

    // join program
    @Action(FeatureFlag.PROGRAM_SELF_SIGNUP)
    @Reducer(NavigationTab.WELLBEING)
    @Interceptor(PrimaryToolbarScreen.class)
    @Screen(value = HubFragment.class, activity = NewSecondaryActivity.class)
    @RequestCode
    void goToJoinWellbeingProgram(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> bundle);

    // program intro
    @Interceptor(WellbeingIntroScreen.class)
    @Screen(value = NorriToDetailFragment.class)
    @RequestCode(8003)
    void goToWellbeingIntro(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> bundle);

    // leave program success
    @Reducer(NavigationTab.WELLBEING)
    @Interceptor(PlainScreen.class)
    @Screen(value = HubFragment.class, activity = NewSecondaryActivity.class)
    @RequestCode
    void goToLeaveProgrammmeSuccessScreen(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> bundle);

    // program module
    @Reducer(NavigationTab.WELLBEING)
    @Interceptor(ObtezaProgramScreen.class)
    @Screen(value = SanjayScrollNorriToFragment.class, activity = NewSecondaryActivity.class)
    @RequestCode
    void goToProgramModule(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> bundle);

    // program module overview
    @Reducer(NavigationTab.WELLBEING)
    @Interceptor(CollapsibleToolbarScreen.class)
    @Screen(value = HubFragment.class, activity = NewSecondaryActivity.class)
    @RequestCode
    void goToProgramModuleOverview(Context context, @Named("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA") Map<String, ? extends Object> bundle);

    // program tabs
    @Reducer(NavigationTab.WELLBEING)
    @Screen(value = NorriToTabbedFragment.class, activity = NewSecondaryActivity.class)
    @RequestCode
    void goToProgramMyPathConnectTabs(Context context, @Named("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_TOOLBAR_TITLE") AndroidString toolbartTitle, @Named("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_ENABLE_BACK_BUTTON") boolean enableBackButton, @Named("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabLogbedFragment;TABBED_HUB_KIT_TAB_NAMES") ArrayList<AndroidString> tabNames, @Named("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_TAB_BUNDLES") ArrayList<Bundle> bundles);

    // pelvilin media session
    @RequestCode(10007)
    @Action(FeatureFlag.PELVILIN)
    @ActivityTarget(PelvilinMediaSessionActivity.class)
    void goToPelvilinMediaSession(Context context, @Named("com.lanmelix.android.wellbeing.WellbeingMediaSessionActivity;EXTRA_WELLBEING_SESSION") PelvilinSessionDataPost session, @Named("com.lanmelix.android.wellbeing.WellbeingMediaSessionActivity;EXTRA_WELLBEING_PROGRESS") float wellbeingProgress);

    // pelvilin process
    @RequestCode(10007)
    @Action(FeatureFlag.PELVILIN)
    @ActivityTarget(PelvilinProcessActivity.class)
    void goToPelvilinProcess(Context context, @Named("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_SESSION") PelvilinSessionDataPost session, @Named("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_PROGRESS") float wellbeingProgress, @Named("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_START_FROM") ToolbarMode startFrom, @Named("com.lanmelix.android.wellbeing.WellbeingProcessActivity;EXTRA_WELLBEING_CAME_FROM") ToolbarMode cameFrom);

    // pelvilin walkthrough
    @Action(FeatureFlag.PELVILIN)
    @ActivityTarget(PelvilinWalkthroughActivity.class)
    void goToPelvilinWalkthrough(Context context, @RequestCode int requestCode, @Named("com.lanmelix.android.wellbeing.WellbeingWalkthroughActivity;EXTRA_MAX_NUMBER_WELLNESS_CATEGORIES") int maxNumberOfWellnessCategories);

    // assessment
    @Reducer(NavigationTab.SELF_ASSESSMENT)
    @Action(FeatureFlag.ASSESSMENT)
    @Tracked
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Dispatched(AssessmentHubPresenter.class)
    @Interceptor(AssessmentHubScreen.class)
    void goToAssessment(Context context);

    // assessment - points info
    @Reducer(NavigationTab.SELF_ASSESSMENT)
    @Tracked
    @Screen(value = HubFragment.class, activity = NewSecondaryActivity.class)
    @Dispatched(AssessmentsPointsPresenter.class)
    @Interceptor(AssessmentPointsInfoScreen.class)
    void goToAssessmentPointsInfo(Context context);

    // challenges
    @Reducer(NavigationTab.CHALLENGES)
    @Action(FeatureFlag.EAP_CHALLENGES)
    @Tracked
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Dispatched(ChallengeHomePresenter.class)
    @Interceptor(ChallengeHubScreen.class)
    void goToChallenges(Context context);

    // tiering
    @Reducer(NavigationTab.TIERING)
    @Action(FeatureFlag.TIERING)
    @Tracked
    @FragmentLayout(layout = 2131361902, fragment = NorriToTabbedFragment.class)
    @Interceptor(WellbeingDiscoverScreen.class)
    void goToTabbedTierActivity(Context context);
}
