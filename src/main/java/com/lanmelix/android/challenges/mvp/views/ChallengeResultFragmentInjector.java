/*
 * Writes the three injected dependencies straight into the fragment's public fields, skipping the
 * null checks that the fragment's own setters perform; each method sets exactly one field.
 */
package com.lanmelix.android.challenges.mvp.views;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import app.challenges.teamdetail.ChallengeResultPresenter;

import app.routing.UriRouter;

public final class ChallengeResultFragmentInjector {
    public static void injectChallengeRouter(ChallengeResultFragment fragment, ChallengeRouter challengeRouter) {
        fragment.challengeRouter = challengeRouter;
    }

    public static void injectPresenter(ChallengeResultFragment fragment, ChallengeResultPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectUriRouter(ChallengeResultFragment fragment, UriRouter uriRouter) {
        fragment.uriRouter = uriRouter;
    }
}
