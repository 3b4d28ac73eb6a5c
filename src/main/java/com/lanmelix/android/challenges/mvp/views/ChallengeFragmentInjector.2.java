package com.lanmelix.android.challenges.mvp.views;

import app.challenges.teamdetail.ChallengeActivityPresenter;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

/**
 * Writes ChallengeTopFragment's router and presenter fields directly, so both must stay visible to
 * this package.
 */
public final class ChallengeFragmentInjector {

    public static void injectRouter(ChallengeTopFragment target, ChallengeRouter router) {
        target.challengeRouter = router;
    }

    public static void injectPresenter(ChallengeTopFragment target, ChallengeActivityPresenter presenter) {
        target.presenter = presenter;
    }
}
