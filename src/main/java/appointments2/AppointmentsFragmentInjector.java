/*
 * Assigns each of AppointmentsFragment's three injectable dependencies by writing its public field
 * directly. Each static method sets exactly one field and does no null check, so the caller must
 * supply real instances.
 */
package appointments2;

import analytics.AnalyticScreenHelper;

import appointments.AppointmentsDataManager;

import com.lanmelix.android.lifehome.routing.EapRouter;

public final class AppointmentsFragmentInjector {

    public static void injectAnalyticScreenHelper(AppointmentsFragment fragment, AnalyticScreenHelper analyticScreenHelper) {
        fragment.analyticScreenHelper = analyticScreenHelper;
    }

    public static void injectAppointmentsDataManager(AppointmentsFragment fragment, AppointmentsDataManager appointmentsDataManager) {
        fragment.appointmentsDataManager = appointmentsDataManager;
    }

    public static void injectEapRouter(AppointmentsFragment fragment, EapRouter eapRouter) {
        fragment.eapRouter = eapRouter;
    }
}
