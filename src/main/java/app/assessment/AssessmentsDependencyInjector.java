/*
 * Field-injection helpers for AssessmentDetailPresenter: each of the ten static methods writes the
 * given dependency straight into one presenter field, with no null check and no state of its own.
 * Call order does not matter, and a repeat call replaces the earlier value. Several target fields
 * are named differently from the injected type, so anyone reading a presenter field should check
 * which setter fills it.
 */
package app.assessment;

import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;

import app.rewards.ui.ConfettiController;

import user.UserDataManager;

import analytics.AnalyticsEventTracker;

import app.prefs.SharedPreferencesProvider;

import app.wellbeing3.WellbeingRepository;

import app.rx.TransformerFactory;

import app.assessment.answers.AssessmentQuestionsBuilder;
import app.assessment.answers.QuestionTypeDispatcher;

public final class AssessmentsDependencyInjector {

  public static void injectConfettiController(AssessmentDetailPresenter p, ConfettiController imp) {
    p.confettiHelper = imp;
  }

  public static void injectAnalyticsEventTracker(
      AssessmentDetailPresenter p,
      AnalyticsEventTracker imp) {
    p.analyticsEventTracker = imp;
  }

  /**
   * The QuestionTypeDispatcher goes into assessmentQuestionAnsweredManager, so the presenter
   * reaches the dispatcher through that field.
   */
  public static void injectQuestionTypeDispatcher(AssessmentDetailPresenter p,
      QuestionTypeDispatcher imp) {
    p.assessmentQuestionAnsweredManager = imp;
  }

  public static void injectWellbeingRepository(AssessmentDetailPresenter p, WellbeingRepository imp) {
    p.dataManager = imp;
  }

  /**
   * The WellbeingRepository from the method above lands in dataManager, and this
   * AssessmentQuestionsBuilder in initializer.
   */
  public static void injectAssessmentQuestionsBuilder(AssessmentDetailPresenter p,
      AssessmentQuestionsBuilder imp) {
    p.initializer = imp;
  }

  public static void injectAssessmentRouter(AssessmentDetailPresenter p, AssessmentRouter imp) {
    p.router = imp;
  }

  public static void injectUpsellRouter(AssessmentDetailPresenter p, UpsellRouter imp) {
    p.upsellRouter = imp;
  }

  public static void injectTransformerFactory(AssessmentDetailPresenter p, TransformerFactory imp) {
    p.rxTransformerFactory = imp;
  }

  public static void injectSharedPreferencesProvider(AssessmentDetailPresenter p,
      SharedPreferencesProvider imp) {
    p.sharedPreferenceProvider = imp;
  }

  public static void injectUserDataManager(AssessmentDetailPresenter p, UserDataManager imp) {
    p.userDataManager = imp;
  }
}
