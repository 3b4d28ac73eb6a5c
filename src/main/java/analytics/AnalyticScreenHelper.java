package analytics;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

/**
 * Reports screen views to analytics for screens that are not fragments or activities (Compose
 * screens and their view models).
 */
public interface AnalyticScreenHelper {

    /**
     * Reports that the screen was shown; screenClass names the class that showed it.
     */
    void trackScreen(AnalyticScreen screen, String screenClass);

    default void logScreen(AnalyticScreen screen, String className) {
        trackScreen(screen, className);
    }
}
