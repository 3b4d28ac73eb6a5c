/*
 * Field-injection helpers for AssessmentHubPresenter: each of the eight static methods writes one
 * dependency straight into one presenter field, without checks or state of its own. Call order
 * does not matter, and a repeat call overwrites the earlier value.
 */
package app.assessment;

import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.context.ContextChecker;

import user.UserDataManager;

import analytics.AnalyticsEventTracker;

import app.prefs.SharedPreferencesProvider;

import app.wellbeing3.WellbeingRepository;

public final class WellbeingDependencyInjector {

  public static void injectAssessmentRouter(AssessmentHubPresenter p, AssessmentRouter imp) {
    p.assessmentRouter = imp;
  }

  /**
   * The ContextChecker ends up in the field accessibilityServiceChecker.
   */
  public static void injectContextChecker(AssessmentHubPresenter p, ContextChecker imp) {
    p.accessibilityServiceChecker = imp;
  }

  public static void injectAnalyticsEventTracker(AssessmentHubPresenter p, AnalyticsEventTracker imp) {
    p.analyticsEventTracker = imp;
  }

  public static void injectSharedPreferencesProvider(AssessmentHubPresenter p, SharedPreferencesProvider imp) {
    p.mSharedPreferenceProvider = imp;
  }

  public static void injectUpsellRouter(AssessmentHubPresenter p, UpsellRouter imp) {
    p.upsellRouter = imp;
  }

  /**
   * The UserDataManager is stored in mFeatureFlags, so reads of that field reach this manager.
   */
  public static void injectUserDataManager(AssessmentHubPresenter p, UserDataManager imp) {
    p.mFeatureFlags = imp;
  }

  /**
   * The repository goes into mWellbeingDataManager, a different field from the mFeatureFlags set
   * above.
   */
  public static void injectWellbeingRepository(AssessmentHubPresenter p, WellbeingRepository imp) {
    p.mWellbeingDataManager = imp;
  }

  public static void injectWellbeingRouter(AssessmentHubPresenter p, WellbeingRouter imp) {
    p.wellbeingRouter = imp;
  }
}
