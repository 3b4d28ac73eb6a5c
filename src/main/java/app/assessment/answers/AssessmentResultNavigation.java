/*
 * Opens the result screen of one assessment through the router, but only when an activity is set
 * and the router is an AssessmentRouter.
 */
package app.assessment.answers;

import com.lanmelix.android.assessments.routing.AssessmentRouter;

public class AssessmentResultNavigation extends NavigationAction {
    private String assessmentId;

    public AssessmentResultNavigation(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    @Override
    public void navigate() {
        if (activity != null && router != null && router instanceof AssessmentRouter) {
            ((AssessmentRouter) router).goToAssessmentResult(activity, assessmentId);
        }
    }
}
