/*
 * Assigns the given UserDataManager to the fragment's package-private planRepository field, which
 * createPresenter passes to the presenter.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import user.UserDataManager;

public final class PersonalPlanFragmentInjector {

    public static void injectPlanRepository(PersonalPlanFragment personalPlanFragment,
                                            UserDataManager planRepository) {
        personalPlanFragment.planRepository = planRepository;
    }
}
