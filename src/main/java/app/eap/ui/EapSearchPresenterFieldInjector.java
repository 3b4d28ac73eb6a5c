/*
 * Static setters that assign the data manager, router and analytics tracker to an
 * EapSearchPresenter's public injected fields, one field per method. Each call overwrites any
 * earlier value, and the presenter's getters throw until these have run.
 */
package app.eap.ui;

import analytics.AnalyticsEventTracker;

import com.lanmelix.android.lifehome.routing.EapRouter;

import eap.EapRepository;

public final class EapSearchPresenterFieldInjector {
    public static void injectAnalyticsEventTracker(EapSearchPresenter eapSearchPresenter, AnalyticsEventTracker analyticsEventTracker) {
        eapSearchPresenter.analyticsEventTracker = analyticsEventTracker;
    }

    public static void injectDataManager(EapSearchPresenter eapSearchPresenter, EapRepository dataManager) {
        eapSearchPresenter.mDataManager = dataManager;
    }

    public static void injectEapRouter(EapSearchPresenter eapSearchPresenter, EapRouter eapRouter) {
        eapSearchPresenter.mEapRouter = eapRouter;
    }
}
