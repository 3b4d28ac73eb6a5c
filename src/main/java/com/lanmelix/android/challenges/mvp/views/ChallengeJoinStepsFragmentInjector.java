/*
 * Static setters that each write one injected field of ChallengeJoinStepsFragment: the view holder
 * factory, the router or the presenter. Each assigns a public field directly, so they can run in
 * any order, but the factory must be set before onCreateView builds the adapter.
 */
package com.lanmelix.android.challenges.mvp.views;

import app.challenges.teamdetail.JoinStepsPresenter;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import norrito.factory.CompositionViewHolderFactory;

public final class ChallengeJoinStepsFragmentInjector {

    public static void injectNorriToFactory(ChallengeJoinStepsFragment target, CompositionViewHolderFactory factory) {
        target.norriToViewHolderFactory = factory;
    }

    public static void injectRouter(ChallengeJoinStepsFragment target, ChallengeRouter router) {
        target.mChallengeRouter = router;
    }

    public static void injectPresenter(ChallengeJoinStepsFragment target, JoinStepsPresenter presenter) {
        target.mPresenter = presenter;
    }

}
