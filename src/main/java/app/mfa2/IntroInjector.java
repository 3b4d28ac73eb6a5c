/*
 * Static setters, each of which writes one public @Inject field of AppIntroPresenter directly.
 * They let a caller supply the user data manager, intro store, wellbeing router and analytics
 * tracker from outside the presenter before the presenter uses them.
 */
package app.mfa2;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.account.AppIntroStore;

import user.UserDataManager;

import analytics.AnalyticsEventTracker;

public final class IntroInjector {

    public static void setWellbeingRouter(AppIntroPresenter target, WellbeingRouter wellbeingRouter) {
        target.wellbeingRouter = wellbeingRouter;
    }

    public static void setUserDataManager(AppIntroPresenter target, UserDataManager userDataManager) {
        target.userDataManager = userDataManager;
    }

    public static void setAnalyticsTracker(AppIntroPresenter target, AnalyticsEventTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void setAppIntroHelper(AppIntroPresenter target, AppIntroStore appIntroHelper) {
        target.appIntroHelper = appIntroHelper;
    }
}
