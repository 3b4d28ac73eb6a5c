/*
 * Sets two package-private fields of PelvilinProcessActivity directly: the shared
 * CompositeDisposable, and a UserDataManager. That UserDataManager is passed in as planRepository
 * but stored in userDataManager.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import io.reactivex.disposables.CompositeDisposable;

import user.UserDataManager;

public final class PelvilinProcessActivityInjector {

    public static void injectDisposables(PelvilinProcessActivity pelvilinProcessActivity,
                                         CompositeDisposable disposables) {
        pelvilinProcessActivity.compositeDisposable = disposables;
    }

    public static void injectPlanRepository(PelvilinProcessActivity pelvilinProcessActivity,
                                            UserDataManager planRepository) {
        pelvilinProcessActivity.userDataManager = planRepository;
    }
}
