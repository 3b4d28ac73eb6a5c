/*
 * Static setter that writes the injected presenter into a TeamDetailFragment's public field; it
 * has to run before onCreate calls setChallengeAndTeam on the presenter.
 */
package com.lanmelix.android.challenges.mvp.views;

import app.challenges.teamdetail.ChallengeTeamDetailPresenter;

public final class TeamDetailFragmentInjector {

    public static void injectPresenter(TeamDetailFragment target, ChallengeTeamDetailPresenter presenter) {
        target.mPresenterChallenge = presenter;
    }

}
