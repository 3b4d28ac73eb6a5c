/*
 * Opens the screen of one assessment through the router and activity set on the base action. The
 * assessment id is fixed when the action is constructed.
 */
package app.assessment.answers;

import android.app.Activity;

import app.routing2.Router;

import com.lanmelix.android.assessments.routing.AssessmentRouter;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentNavigation extends NavigationAction {
    private final String assessmentId;

    public AssessmentNavigation(String assessmentId) {
        super();
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        this.assessmentId = assessmentId;
    }

    @Override
    public void navigate() {
        Router currentRouter = this.router;
        AssessmentRouter assessmentRouter;
        if (currentRouter instanceof AssessmentRouter) {
            assessmentRouter = (AssessmentRouter)currentRouter;
        } else {
            assessmentRouter = null;
        }

        // If the router is of another type or no activity is set, navigate returns without doing
        // anything.
        if (assessmentRouter != null) {
            Activity currentActivity = this.activity;
            if (currentActivity != null) {
                assessmentRouter.goToAssessment(currentActivity, this.assessmentId);
            }
        }

    }
}
