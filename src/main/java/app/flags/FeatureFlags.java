/*
 * Reports the toggle as enabled when any of the colleague directory, grouping or recognition
 * leaderboard flags is on, and supplies no route.
 */
package app.flags;

import app.routing2.FeatureToggle;
import feature.FeatureFlag;

public final class FeatureFlags implements FeatureToggle {

  @Override
  public boolean isEnabled() {
    return FeatureFlag.COLLEAGUE_DIRECTORY.isEnabled()
            || FeatureFlag.GROUPING.isEnabled()
            || FeatureFlag.RECOGNITION_LEADERBOARD.isEnabled();
  }

  @Override
  public FeatureFlag getRoute() {
    return null;
  }
}
