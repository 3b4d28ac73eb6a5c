/*
 * Field-injection helpers for AssessmentListHubPresenter: each of the four static methods writes
 * one dependency straight into a presenter field, with no null check and no shared state. They can
 * run in any order, and a repeated call overwrites the earlier value.
 */
package app.assessment;

import com.lanmelix.android.assessments.routing.AssessmentRouter;

import analytics.AnalyticsEventTracker;

import app.prefs.SharedPreferencesProvider;

import app.wellbeing3.WellbeingRepository;

public final class ReviewDependencyInjector {

  public static void injectAnalyticsEventTracker(
      AssessmentListHubPresenter p,
      AnalyticsEventTracker imp) {
    p.analyticsEventTracker = imp;
  }

  public static void injectAssessmentRouter(AssessmentListHubPresenter p, AssessmentRouter imp) {
    p.assessmentRouter = imp;
  }

  public static void injectSharedPreferencesProvider(AssessmentListHubPresenter p,
      SharedPreferencesProvider imp) {
    p.sharedPreferenceProvider = imp;
  }

  public static void injectWellbeingRepository(AssessmentListHubPresenter p, WellbeingRepository imp) {
    p.wellbeingDataManager = imp;
  }
}
