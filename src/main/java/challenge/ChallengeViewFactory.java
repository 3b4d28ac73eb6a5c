/*
 * Builds the presenter for a challenge day screen. configure stores the customer segment,
 * challenge id and wellness category, and setContext stores the Context. createView then picks one
 * of four ChallengeDayContract implementations from the segment and category. The injected
 * repository, fitness sync manager and router are shared by every presenter it creates, while each
 * configure call overwrites the stored values.
 */
package challenge;

import android.content.Context;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import app.challenge.day.ChallengeActivityPresenter;
import app.challenge.day.ChallengeDayContract;
import app.challenge.day.ChallengePresenter;
import app.challenge.day.ChallengeTabsPresenter;
import app.challenge.day.IndividualChallengeController;

import app.fitness.FitnessSyncManager;

import app.survey.model.CustomerSegment;
import app.survey.model.WellnessCategory;

import challenges3.ChallengesRepository;

import javax.inject.Inject;

public class ChallengeViewFactory {

    private final ChallengesRepository dataManager;
    private final FitnessSyncManager tracker;
    private final ChallengeRouter router;
    private Context context;
    private CustomerSegment type;
    private String challengeId;
    private WellnessCategory style;

    @Inject
    public ChallengeViewFactory(ChallengesRepository dataManager, FitnessSyncManager tracker,
                                ChallengeRouter router) {
        this.dataManager = dataManager;
        this.tracker = tracker;
        this.router = router;
    }

    /**
     * CORPORATE with HABITSWITCHING gives ChallengePresenter, and CORPORATE with any other
     * category gives ChallengeTabsPresenter. Any other segment gives IndividualChallengeController
     * or ChallengeActivityPresenter in the same way. The habit-switching variants get the router,
     * and the others get the fitness sync manager. A switch on a null enum throws
     * NullPointerException, so configure must run first.
     */
    public ChallengeDayContract createView() {
        switch (type) {
            case CORPORATE:
                switch (style) {
                    case HABITSWITCHING:
                        return new ChallengePresenter(context, dataManager, router, challengeId);

                    default:
                        return new ChallengeTabsPresenter(context, dataManager, challengeId, tracker);
                }
            default:
                switch (style) {
                    case HABITSWITCHING:
                        return new IndividualChallengeController(context, dataManager, router, challengeId);

                    default:
                        return new ChallengeActivityPresenter(context, dataManager, challengeId, tracker);
                }
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns this, so configure can be chained straight into createView.
     */
    public ChallengeViewFactory configure(CustomerSegment type, String challengeId, WellnessCategory style) {
        this.type = type;
        this.challengeId = challengeId;
        this.style = style;

        return this;
    }
}
