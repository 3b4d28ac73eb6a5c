/*
 * Static setters that write a rewards repository and an analytics event tracker into a
 * TierRegressionPresenter's fields; the setter named injectNavigator supplies the event tracker.
 */
package app.tiering;

import analytics.AnalyticsEventTracker;

import app.tiering2.TierRewardsRepository;

public final class RewardsInjector {
  public static void injectTierDataManager(TierRegressionPresenter instance,
      TierRewardsRepository tierRewardsRepository) {
    instance.mTieringDataManager = tierRewardsRepository;
  }

  public static void injectNavigator(TierRegressionPresenter instance,
      AnalyticsEventTracker analyticsEventTracker) {
    instance.mAnalyticsEventTracker = analyticsEventTracker;
  }
}
