package com.lanmelix.android.challenges.mvp.views;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import app.challenges.teamdetail.ChallengeDetailPresenter;

/**
 * Injects dependencies {@link ChallengeBottomFragment}.
 */
public final class ChallengeBottomInjector {
    /**
     * Injects dependencies to a {@link ChallengeBottomFragment} instance.
     *
     * @param fragment {@link ChallengeBottomFragment} where to inject dependencies.
     * @param router The {@link ChallengeBottomFragment}'s {@link ChallengeRouter}.
     */
    public static void injectRouter(ChallengeBottomFragment fragment, ChallengeRouter router) {
        // This field write replaces any router already set, including one from @Inject.
        fragment.router = router;
    }

    /**
     * Injects dependencies to a {@link ChallengeBottomFragment} instance.
     *
     * @param fragment {@link ChallengeBottomFragment} where to inject dependencies.
     * @param presenter The {@link ChallengeBottomFragment}'s {@link ChallengeDetailPresenter}.
     */
    public static void injectPresenter(ChallengeBottomFragment fragment, ChallengeDetailPresenter presenter) {
        // getPresenter returns this field, so the presenter set here is the one the base class
        // uses.
        fragment.presenter = presenter;
    }
}
