package com.lanmelix.android.challenges.mvp.views;

import app.challenges.teamdetail.CreateTeamPresenter;

/**
 * Injects dependencies to {@link CreateTeamFragment}.
 */
public final class ChallengeListInjector {
    /**
     * Injects dependencies to a {@link CreateTeamFragment} instance.
     *
     * @param listViewFragment {@link CreateTeamFragment} where to inject dependencies.
     * @param presenter The {@link CreateTeamFragment}'s {@link CreateTeamPresenter}.
     */
    public static void injectPresenter(CreateTeamFragment listViewFragment, CreateTeamPresenter presenter) {
        // This is a plain field write with no null check. It replaces any presenter already set.
        listViewFragment.mPresenterChallenge = presenter;
    }
}
