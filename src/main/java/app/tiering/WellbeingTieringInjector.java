/*
 * Static setters that write dependencies into a TierActivityHubPresenter's fields. injectNavigator
 * stores the analytics event tracker, injectTherapyMarketRouter stores the tiering router, and
 * injectActivityRouter stores the wellbeing router; the repository and URI router keep matching
 * names.
 */
package app.tiering;

import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import analytics.AnalyticsEventTracker;

import app.routing.UriRouter;
import app.tiering2.TierRewardsRepository;

public final class WellbeingTieringInjector {
  public static void injectNavigator(TierActivityHubPresenter instance,
      AnalyticsEventTracker analyticsEventTracker) {
    instance.mAnalyticsEventTracker = analyticsEventTracker;
  }

  public static void injectTierDataManager(TierActivityHubPresenter instance,
      TierRewardsRepository tierRewardsRepository) {
    instance.mTieringDataManager = tierRewardsRepository;
  }

  public static void injectUriRouter(TierActivityHubPresenter instance, UriRouter uriRouter) {
    instance.mUriRouter = uriRouter;
  }

  public static void injectTherapyMarketRouter(TierActivityHubPresenter instance,
      TieringRouter therapyMarketRouter) {
    instance.tieringRouter = therapyMarketRouter;
  }

  public static void injectActivityRouter(TierActivityHubPresenter instance,
      WellbeingRouter activityRouter) {
    instance.wellbeingRouter = activityRouter;
  }
}
