/*
 * Static setters that each assign one of the presenter's public injected fields. They do no
 * validation, so a null is stored as given. All three must be set before loadData runs, because
 * the data stream, the grid layout choice and the click callbacks read these fields through the
 * presenter's getters.
 */
package app.challenges;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import app.context.ContextChecker;
import challenges3.ChallengesRepository;

public final class ChallengeHomeInjector {
    public static void injectChallengeRouter(ChallengeHomePresenter presenter, ChallengeRouter challengeRouter) {
        presenter.challengeRouter = challengeRouter;
    }

    public static void injectAccessibilityChecker(ChallengeHomePresenter presenter, ContextChecker accessibilityChecker) {
        presenter.accessibilityChecker = accessibilityChecker;
    }

    public static void injectChallengeDataManager(ChallengeHomePresenter presenter, ChallengesRepository challengeDataManager) {
        presenter.challengeDataManager = challengeDataManager;
    }
}
