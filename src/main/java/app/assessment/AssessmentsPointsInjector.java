/*
 * Field-injection helpers for AssessmentsPointsPresenter: each of the three static methods assigns
 * one dependency directly to the matching public presenter field, with no null check, so a later
 * call replaces an earlier one.
 */
package app.assessment;

import com.lanmelix.android.assessments.routing.AssessmentRouter;

import app.prefs.SharedPreferencesProvider;

import app.wellbeing3.WellbeingRepository;

public final class AssessmentsPointsInjector {

  public static void injectAssessmentRouter(AssessmentsPointsPresenter p, AssessmentRouter imp) {
    p.assessmentRouter = imp;
  }

  public static void injectMSharedPreferenceProvider(AssessmentsPointsPresenter p,
      SharedPreferencesProvider imp) {
    p.mSharedPreferenceProvider = imp;
  }

  public static void injectWellbeingDataManager(AssessmentsPointsPresenter p, WellbeingRepository imp) {
    p.wellbeingDataManager = imp;
  }
}
