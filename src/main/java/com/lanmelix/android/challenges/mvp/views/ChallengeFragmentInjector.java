package com.lanmelix.android.challenges.mvp.views;

import app.challenges.teamdetail.ChallengeActivityPresenter;
import app.challenges.teamdetail.HabitSelectionPresenter;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

/**
 * Injects dependencies to {@link SelectHabitsFragment} and {@link ChallengeTopFragment}. Writes their
 * router and presenter fields directly, so both must stay visible to this package.
 */
public final class ChallengeFragmentInjector {
    /**
     * Injects dependencies to a {@link SelectHabitsFragment} instance.
     *
     * @param selectHabitsFragment {@link SelectHabitsFragment} where to inject dependencies.
     * @param selectHabitsPresenter The {@link SelectHabitsFragment}'s {@link HabitSelectionPresenter}.
     */
    public static void injectSelectPresenter(SelectHabitsFragment selectHabitsFragment, HabitSelectionPresenter selectHabitsPresenter) {
        // This is a plain field write with no null check. Call it before the fragment first uses
        // mPresenterSelect.
        selectHabitsFragment.mPresenterSelect = selectHabitsPresenter;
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
        selectHabitsFragment.mChallengeRouter = challengeRouter;
    }

    public static void injectRouter(ChallengeTopFragment target, ChallengeRouter router) {
        target.mChallengeRouter = router;
    }

    public static void injectPresenter(ChallengeTopFragment target, ChallengeActivityPresenter presenter) {
        target.mPresenter = presenter;
    }
}
