/*
 * Static member injectors for the notifications fragment: each writes one dependency straight into
 * the matching public field. They bypass the fragment's setters, so no null check runs, and a null
 * argument leaves the field unset, making the fragment's getter throw later.
 */
package inappnotifications2;

import app.company.CompanyRepository;
import app.routing.UriRouter;

import analytics.AnalyticScreenHelper;

import inappnotifications.InAppNotificationsDataManager;

import rendering.MessageComponentRenderer;

import user.UserDataManager;

public final class FragmentInjector {
    /**
     * The methods are independent and may run in any order; the fragment reads none of these
     * fields until its content is composed.
     */
    public static void injectAnalyticScreenHelper(InAppNotificationsFragment inAppNotificationsFragment, AnalyticScreenHelper analyticScreenHelper) {
        inAppNotificationsFragment.analyticScreenHelper = analyticScreenHelper;
    }

    public static void injectCompanyDataManager(InAppNotificationsFragment inAppNotificationsFragment, CompanyRepository companyDataManager) {
        inAppNotificationsFragment.companyDataManager = companyDataManager;
    }

    public static void injectInAppNotificationsDataManager(InAppNotificationsFragment inAppNotificationsFragment, InAppNotificationsDataManager inAppNotificationsDataManager) {
        inAppNotificationsFragment.inAppNotificationsDataManager = inAppNotificationsDataManager;
    }

    public static void injectMessageComponentRenderer(InAppNotificationsFragment inAppNotificationsFragment, MessageComponentRenderer messageComponentRenderer) {
        inAppNotificationsFragment.messageComponentRenderer = messageComponentRenderer;
    }

    public static void injectUriRouter(InAppNotificationsFragment inAppNotificationsFragment, UriRouter uriRouter) {
        inAppNotificationsFragment.uriRouter = uriRouter;
    }

    public static void injectUserDataManager(InAppNotificationsFragment inAppNotificationsFragment, UserDataManager userDataManager) {
        inAppNotificationsFragment.userDataManager = userDataManager;
    }
}
