/*
 * Reports the feature as enabled when either the EMPLOYEE_ASSISTANCE or the HWR flag is on, and
 * supplies a null route.
 */
package app.features;

import feature.FeatureFlag;

public final class FeatureToggle implements app.routing2.FeatureToggle {
   public static final int DEFAULT_FLAG = 0;

   @Override
   public boolean isEnabled() {
      return FeatureFlag.EMPLOYEE_ASSISTANCE.isEnabled() || FeatureFlag.HWR.isEnabled();
   }

   @Override
   public FeatureFlag getRoute() {
      return null;
   }
}
