/*
 * Writes each dependency of ChallengePresenter straight into its public field, one static method
 * per injected field. The getters of the presenter throw until these have run, and the composite
 * disposable is the one bound under the HUB_KIT_COMPOSITE_DISPOSABLE name, not an unnamed one.
 */
package challenge.ui;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;

import app.fitness.FitnessSyncManager;

import challenges3.ChallengesRepository;

public final class ChallengePresenter_MembersInjector {
  public static void injectChallengeRouter(ChallengePresenter instance,
      ChallengeRouter challengeRouter) {
    instance.challengeRouter = challengeRouter;
  }

  @Named("HUB_KIT_COMPOSITE_DISPOSABLE")
  public static void injectCompositeDisposable(ChallengePresenter instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectDataManager(ChallengePresenter instance,
      ChallengesRepository dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectGoogleFitManager(ChallengePresenter instance,
      FitnessSyncManager googleFitManager) {
    instance.googleFitManager = googleFitManager;
  }
}
