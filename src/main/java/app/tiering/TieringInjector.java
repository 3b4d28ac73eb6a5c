/*
 * Static setters that write dependencies into a TierCustomActivityPresenter's fields. Names and
 * targets differ: injectNavigator sets the analytics event tracker, injectDataSource sets the
 * cache of custom-activity query responses, injectEventTracker sets the confetti controller, and
 * injectTieringRouter takes a parameter named therapyMarketRouter and stores it as the tiering
 * router.
 */
package app.tiering;

import com.lanmelix.android.tiering.routing.TieringRouter;

import analytics.AnalyticsEventTracker;

import app.graphql.CustomActivityQuery;
import app.rewards.ui.ConfettiController;
import app.tiering2.TierRewardsRepository;
import data.cache.ObservableCache;

import com.apollographql.apollo.api.Response;

public final class TieringInjector {
  public static void injectNavigator(TierCustomActivityPresenter instance,
      AnalyticsEventTracker analyticsEventTracker) {
    instance.analyticsEventTracker = analyticsEventTracker;
  }

  public static void injectDataSource(TierCustomActivityPresenter instance,
      ObservableCache<Response<CustomActivityQuery.Data>> observableCache) {
    instance.customActivityData = observableCache;
  }

  public static void injectTierDataManager(TierCustomActivityPresenter instance,
      TierRewardsRepository tierRewardsRepository) {
    instance.mTieringDataManager = tierRewardsRepository;
  }

  public static void injectEventTracker(TierCustomActivityPresenter instance,
      ConfettiController confettiHelper) {
    instance.tierCustomActivityConfettiHelper = confettiHelper;
  }

  public static void injectTieringRouter(TierCustomActivityPresenter instance,
      TieringRouter therapyMarketRouter) {
    instance.tieringRouter = therapyMarketRouter;
  }
}
