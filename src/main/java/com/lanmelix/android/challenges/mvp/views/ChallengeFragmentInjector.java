package com.lanmelix.android.challenges.mvp.views;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import com.lanmelix.android.challenges.mvp.views.SelectHabitsPresenter;

/**
 * Injects dependencies to {@link SelectHabitsFragment}.
 */
public final class ChallengeFragmentInjector {
    /**
     * Injects dependencies to a {@link SelectHabitsFragment} instance.
     *
     * @param selectHabitsFragment {@link SelectHabitsFragment} where to inject dependencies.
     * @param selectHabitsPresenter The {@link SelectHabitsFragment}'s {@link SelectHabitsPresenter}.
     */
    public static void injectSelectPresenter(SelectHabitsFragment selectHabitsFragment, SelectHabitsPresenter selectHabitsPresenter) {
        // This is a plain field write with no null check. Call it before the fragment first uses
        // selectPresenter.
        selectHabitsFragment.selectPresenter = selectHabitsPresenter;
    }

    /**
     * Injects dependencies to a {@link SelectHabitsFragment} instance.
     *
     * @param selectHabitsFragment {@link SelectHabitsFragment} where to inject dependencies.
     * @param challengeRouter The {@link SelectHabitsFragment}'s {@link ChallengeRouter}.
     */
    public static void injectChallengeRouter(SelectHabitsFragment selectHabitsFragment, ChallengeRouter challengeRouter) {
        // This is a plain field write with no null check. Passing null leaves the fragment without
        // a router.
        selectHabitsFragment.challengeRouter = challengeRouter;
    }
}
