/*
 * Gives Java-callable static forms of the ScreenTrackable defaults. Each DefaultImpls method takes
 * the implementing object and passes it unchanged to the matching AnalyticsScreenProviderDefaults
 * method, returning exactly that method's result.
 */
package screen;

import analytics.AnalyticsScreenProvider;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

/**
 * An activity that reports itself to analytics as a screen; see AnalyticsScreenProvider.
 */
public interface ScreenTrackable extends AnalyticsScreenProvider {

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static AnalyticScreen getAnalyticScreen(ScreenTrackable trackable) {
            return AnalyticsScreenProviderDefaults.getAnalyticScreen(trackable);
        }

        public static Class<?> getScreenClass(ScreenTrackable trackable) {
            return AnalyticsScreenProviderDefaults.getScreenClass(trackable);
        }
    }
}
