/*
 * Two static helpers, each assigning one dependency (presenter or environment manager) to a given
 * LifeLandingFragment through its public setter, with no other work.
 */
package com.lanmelix.android.lifehome.mvp.views;

import app.assistance.AssistancePresenter;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

// Sets the @Inject fields of LifeLandingFragment.
public final class LifeLandingFragmentInjector {

    public static void injectPresenter(LifeLandingFragment target, AssistancePresenter presenter) {
        target.setPresenter(presenter);
    }

    public static void injectEnvironmentManager(LifeLandingFragment target, LifeWorksEnvironmentManager envManager) {
        target.setEnvironmentManager(envManager);
    }
}
