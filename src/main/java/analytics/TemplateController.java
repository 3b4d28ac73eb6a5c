package analytics;

import android.content.Context;
import android.os.Bundle;

import app.settings.model.UserSettingsFlags;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.analytics.trackers.AnalyticsUnknownScreenSentException;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.Logger;

/**
 * Sends screen views to Firebase (event "screen_view" with the screen's path and class) and to
 * the analytics log. A screen marked Ignore is not sent; an Unknown one is sent and also reported
 * as an error, so screens that forgot to name themselves show up.
 */
public class TemplateController implements AnalyticScreenHelper {

    private static final String TAG = "ScreenTracking";

    // Firebase's own names for the screen view event and its parameters.
    private static final String SCREEN_VIEW = "screen_view";
    private static final String SCREEN_NAME = "screen_name";
    private static final String SCREEN_CLASS = "screen_class";

    private final FirebaseAnalytics firebaseAnalytics;
    private final AnalyticsLogger analyticsLogger;

    public TemplateController(Context context, UserSettingsFlags userSettingsFlags,
            FirebaseAnalytics firebaseAnalytics, AnalyticsLogger analyticsLogger) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.analyticsLogger = analyticsLogger;
    }

    public void trackScreen(AnalyticsScreenProvider provider) {
        AnalyticScreen screen = provider.getAnalyticScreen();
        if (screen == AnalyticScreen.Ignore.INSTANCE) {
            return;
        }
        if (screen == AnalyticScreen.Unknown.INSTANCE) {
            Logger.error(TAG, new AnalyticsUnknownScreenSentException(provider));
        }
        trackScreen(screen, provider.getScreenClass().getSimpleName());
    }

    public void track(AnalyticsScreenProvider provider) {
        trackScreen(provider);
    }

    @Override
    public void trackScreen(AnalyticScreen screen, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(SCREEN_NAME, screen.getPath());
        bundle.putString(SCREEN_CLASS, screenClass);
        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(SCREEN_NAME, screen.getPath());
        params.put(SCREEN_CLASS, screenClass);
        analyticsLogger.logEvent(SCREEN_VIEW, params);
    }
}
