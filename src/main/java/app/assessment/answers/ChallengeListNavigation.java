/*
 * Opens a challenges list screen through the router and activity set on the base action. The list
 * shows the challenge previews and title given at construction.
 */
package app.assessment.answers;

import android.app.Activity;

import app.routing2.Router;

import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengePreview;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeListNavigation extends NavigationAction {
    private final List<ChallengePreview> challenges;
    private final AndroidString title;

    public ChallengeListNavigation(List<ChallengePreview> challengesList, AndroidString title) {
        super();
        Intrinsics.checkNotNullParameter(challengesList, "challengesList");
        Intrinsics.checkNotNullParameter(title, "title");
        this.challenges = challengesList;
        this.title = title;
    }

    @Override
    public void navigate() {
        Router currentRouter = this.router;
        ChallengeRouter challengeRouter;
        // If the router is not a ChallengeRouter, or no activity is set, navigate does nothing.
        if (currentRouter instanceof ChallengeRouter) {
            challengeRouter = (ChallengeRouter)currentRouter;
        } else {
            challengeRouter = null;
        }

        if (challengeRouter != null) {
            Activity currentActivity = this.activity;
            if (currentActivity != null) {
                // The previews go into a one-entry map under a fixed string key, and the title is
                // passed as a separate argument.
                challengeRouter.goToChallengesList(currentActivity, MapsKt.mapOf(new Pair<>("com.lanmelix.android.challenges.mvp.presenter.ChallengeListCompositor;CHALLENGES_LIST_KEY", this.challenges)), this.title);
            }
        }

    }
}
