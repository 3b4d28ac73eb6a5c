package analytics;

import java.util.Map;

import timber.log.Timber;

/**
 * Writes every analytics event and user property that goes to Firebase to the app's log as well,
 * under one tag, so what the app reports can be read back from the log.
 */
public class AnalyticsLogger {

    private static final String TAG = "Analytics";

    public void logEvent(String name, Map<String, Object> parameters) {
        Timber.tag(TAG).d("event %s %s", name, parameters);
    }

    public void logUserProperty(String name, String value) {
        Timber.tag(TAG).d("user property %s = %s", name, value);
    }
}
