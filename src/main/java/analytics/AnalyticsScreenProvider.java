package analytics;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

/**
 * Something shown to the user that reports itself to analytics as a screen. By default it is an
 * unknown screen named after its own class.
 */
public interface AnalyticsScreenProvider {

    default AnalyticScreen getAnalyticScreen() {
        return AnalyticsScreenProviderDefaults.getAnalyticScreen(this);
    }

    default Class<?> getScreenClass() {
        return AnalyticsScreenProviderDefaults.getScreenClass(this);
    }

    /**
     * The default answers, for implementations that override the methods and still want them.
     */
    final class AnalyticsScreenProviderDefaults {

        private AnalyticsScreenProviderDefaults() {
        }

        public static AnalyticScreen getAnalyticScreen(AnalyticsScreenProvider provider) {
            return AnalyticScreen.Unknown.INSTANCE;
        }

        public static Class<?> getScreenClass(AnalyticsScreenProvider provider) {
            return provider.getClass();
        }
    }
}
