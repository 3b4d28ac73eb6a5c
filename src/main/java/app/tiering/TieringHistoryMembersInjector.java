package app.tiering;

import app.tiering2.TierRewardsRepository;

import norrito.factory.NorriToComposer;

/**
 * Members injector for {@link TieringHistoryPresenter}.
 */
public final class TieringHistoryMembersInjector {

  /**
   * Inject dependencies through public field.
   */
  public static void injectTieringDataManager(TieringHistoryPresenter instance,
      TierRewardsRepository object) {
    // Assigns straight to the public field, so these fields must stay accessible to this class.
    instance.mTieringDataManager = object;
  }

  /**
   * Inject dependencies through public field.
   */
  public static void injectNorriToComposer(TieringHistoryPresenter instance,
      NorriToComposer object) {
    instance.norriToComposer = object;
  }
}
