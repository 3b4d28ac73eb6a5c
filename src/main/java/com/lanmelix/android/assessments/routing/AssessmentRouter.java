package com.lanmelix.android.assessments.routing;

import android.content.Context;

import app.assessment.AssessmentScreens;
import app.assessment.AssessmentHubPresenter;
import app.navigation.NavigationTab;
import app.navigation4.Action;
import app.navigation4.Dispatched;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Reducer;
import app.navigation4.Tracked;
import assessmentscreens.AssessmentHubScreen;
import feature.FeatureFlag;
import app.navigation4.Named;
import app.navigation4.Screen;
import app.routing.Route;
import app.selfassessment.SelfAssessmentCategoryFragment;
import app.navigation4.Dispatch;
import app.survey.model.ProgressStatus;

import com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.SanjayScrollNorriToFragment;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import java.util.Map;

/**
 * Routes of the self-assessments: one assessment, its result and history, the total health
 * index result, the gender question, a category's list and the tier regression pop-up, on top of
 * the wellbeing routes (which include the assessments hub). The hub screens read the routing data
 * map as their hub data.
 */
@Dispatch(Route.ROUTE_ASSESSMENTS)
public interface AssessmentRouter extends WellbeingRouter {

    String ROUTING_DATA = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ROUTING_METHOD_DATA";
    String DETAIL_ID = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_DETAIL_ID";
    String TITLE = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE";

    @Screen(SanjayScrollNorriToFragment.class)
    @Interceptor(AssessmentScreens.Detail.class)
    void goToAssessment(Context context, @Named(DETAIL_ID) String assessmentId);

    @Screen(HubFragment.class)
    @Interceptor(AssessmentScreens.Result.class)
    void goToAssessmentResult(Context context, @Named(DETAIL_ID) String assessmentId);

    @Screen(HubFragment.class)
    @Interceptor(AssessmentScreens.ThiResult.class)
    void goToThiResult(Context context);

    /**
     * data holds the current gender, the answers and the assessment id (SelectGenderCompositor keys).
     */
    @Screen(HubFragment.class)
    @Interceptor(AssessmentScreens.SelectGender.class)
    void goToSelectGender(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    /**
     * A null status lists the category's assessments whatever their progress.
     */
    @Screen(SelfAssessmentCategoryFragment.class)
    void goToAssessmentCategoryLand(Context context, @Named(SelfAssessmentCategoryFragment.EXTRA_ASSESSMENTS_TITLE) String title,
            @Named(SelfAssessmentCategoryFragment.EXTRA_ASSESSMENTS_STATUS) ProgressStatus status,
            @Named(SelfAssessmentCategoryFragment.EXTRA_ASSESSMENTS_TYPE_ID) String categoryId);

    @Screen(HubFragment.class)
    @Interceptor(AssessmentScreens.History.class)
    void goToHistoryAssessmentResults(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    @Screen(HubFragment.class)
    @Interceptor(AssessmentScreens.BmiDetail.class)
    void goToBMIDetailResults(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    /**
     * data holds the remaining tier points and the tier name.
     */
    @Screen(value = HubFragment.class, activity = BottomSheetSecondaryActivity.class)
    @Interceptor(AssessmentScreens.RegressionPopUp.class)
    void gotoRegressionPopUp(Context context, @Named(ROUTING_DATA) Map<String, ? extends Object> data);

    String ROUTER_FUNCTION_HELPER = "com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER";

    /** wa://assessments: the hub, as goToAssessment opens it. */
    @Reducer(NavigationTab.SELF_ASSESSMENT)
    @Action(FeatureFlag.ASSESSMENT)
    @Tracked
    @FragmentLayout(layout = 2131361902, fragment = HubFragment.class)
    @Dispatched(AssessmentHubPresenter.class)
    @Interceptor(AssessmentHubScreen.class)
    @Dispatch(Route.ROUTE_ASSESSMENTS)
    void uriAssessmentHub(Context context, @Named(ROUTER_FUNCTION_HELPER) String funcHelper);

    /** wa://assessments/<id>: one assessment, as goToAssessment(context, id) opens it. */
    @Action(FeatureFlag.ASSESSMENT)
    @Screen(SanjayScrollNorriToFragment.class)
    @Interceptor(AssessmentScreens.Detail.class)
    @Dispatch(Route.ROUTE_ASSESSMENT_DETAIL)
    void uriAssessment(Context context, @Named(ROUTER_FUNCTION_HELPER) String funcHelper, @Named(DETAIL_ID) String assessmentId);
}
