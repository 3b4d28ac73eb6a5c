/*
 * Field-injection helpers for AssessmentResultCompositor: each of the six static methods assigns
 * the given dependency directly to one compositor field without checks. Call order does not
 * matter, and repeat calls overwrite.
 */
package app.assessment;

import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;

import user.UserDataManager;

import app.graphql2.ApolloClientWrapper;

import app.prefs.SharedPreferencesProvider;

import app.wellbeing3.WellbeingRepository;

public final class EapDependencyInjector {

  /**
   * The ApolloClientWrapper is stored in the field named analyticsTracker, so code using that
   * field works with this client.
   */
  public static void injectApolloClientWrapper(AssessmentResultCompositor p, ApolloClientWrapper imp) {
    p.analyticsTracker = imp;
  }

  public static void injectAssessmentRouter(AssessmentResultCompositor p, AssessmentRouter imp) {
    p.assessmentRouter = imp;
  }

  public static void injectEapRouter(AssessmentResultCompositor p, EapRouter imp) {
    p.eapRouter = imp;
  }

  public static void injectUserDataManager(AssessmentResultCompositor p, UserDataManager imp) {
    p.mUserDataManager = imp;
  }

  /**
   * The repository is written to the field mWellbeingDataManger, named exactly as it stands.
   */
  public static void injectWellbeingRepository(AssessmentResultCompositor p, WellbeingRepository imp) {
    p.mWellbeingDataManger = imp;
  }

  public static void injectSharedPreferencesProvider(AssessmentResultCompositor p,
      SharedPreferencesProvider imp) {
    p.sharedPreferenceProvider = imp;
  }
}
