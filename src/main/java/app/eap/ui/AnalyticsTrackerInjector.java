/*
 * Static setter that writes an analytics event tracker into a search filter presenter's field.
 */
package app.eap.ui;

import analytics.AnalyticsEventTracker;

public final class AnalyticsTrackerInjector {
    public static void setAnalyticsTracker(EapSearchFilterPresenter eapSearchFilterPresenter, AnalyticsEventTracker analyticsEventTracker) {
        eapSearchFilterPresenter.analyticsEventTracker = analyticsEventTracker;
    }
}
