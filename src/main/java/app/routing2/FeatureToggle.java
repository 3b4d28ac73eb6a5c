/*
 * Pairs a feature flag with an enabled check; NullFeatureToggle is a default with no flag that is
 * never enabled.
 */
package app.routing2;

import feature.FeatureFlag;

public interface FeatureToggle {

    FeatureFlag getRoute();
    boolean isEnabled();

    class NullFeatureToggle implements FeatureToggle {

        @Override
        public FeatureFlag getRoute() {
            return null;
        }
        @Override
        public boolean isEnabled() {
            return false;
        }
    }

}
