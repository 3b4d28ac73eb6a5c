/*
 * Runs each event through the sanitizer once and sends the result to two places: Firebase, with
 * the parameter map turned into a Bundle, and the analytics log, with the map as it is. trackEvent
 * and submitEvent are other entry points to this same path.
 */
package analytics;

import app.analytics.AnalyticEvent;
import app.text3.MapToBundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanmelix.android.analytics.trackers.AnalyticsEventSanitizer;

/**
 * Sends analytics events to Firebase and the analytics log, after cutting over-long text values
 * to the length Firebase accepts.
 */
public class AnalyticsEventTracker {

    private final FirebaseAnalytics firebaseAnalytics;
    private final AnalyticsLogger analyticsLogger;
    private final AnalyticsEventSanitizer sanitizer;

    public AnalyticsEventTracker(FirebaseAnalytics firebaseAnalytics, AnalyticsLogger analyticsLogger,
            AnalyticsEventSanitizer sanitizer) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.analyticsLogger = analyticsLogger;
        this.sanitizer = sanitizer;
    }

    public void track(AnalyticEvent event) {
        // Both sinks below read the sanitized event, never the one passed in, so Firebase and the
        // log show the same name and parameters.
        AnalyticEvent sanitized = sanitizer.sanitizeEvent(event);
        firebaseAnalytics.logEvent(sanitized.getEventName(), MapToBundleKt.toBundle(sanitized.getParameters()));
        analyticsLogger.logEvent(sanitized.getEventName(), sanitized.getParameters());
    }

    public void trackEvent(AnalyticEvent event) {
        track(event);
    }

    public void submitEvent(AnalyticEvent event) {
        track(event);
    }
}
