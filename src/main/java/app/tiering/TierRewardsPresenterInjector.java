/*
 * Static setters that fill TierRewardsPresenter's three injected fields with the router, composer
 * and repository; all three must run before loadData, because the presenter's getters throw on a
 * null field.
 */
package app.tiering;

import app.routing.UriRouter;
import app.tiering2.TierRewardsRepository;

import norrito.factory.NorriToComposer;

public final class TierRewardsPresenterInjector {
  public static void injectUriRouter(TierRewardsPresenter instance, UriRouter uriRouter) {
    instance.uriRouter = uriRouter;
  }

  public static void injectNorriToComposer(TierRewardsPresenter instance,
      NorriToComposer norriToComposer) {
    instance.norriToComposer = norriToComposer;
  }

  public static void injectTierDataManager(TierRewardsPresenter instance,
      TierRewardsRepository tierRewardsRepository) {
    instance.tierDataManager = tierRewardsRepository;
  }
}
