package di;

import app.tiering.repo.TieringRepository;
import remoteapi.ChallengesApi;

public final class TieringRepositoryFactory implements hw.e_2<TieringRepository> {
  /**
   * Passes the challenges API and apolloClient to the module in that order.
   */
  public static TieringRepository provideTieringRepository(ChallengesApi challengesApi,
      t4.b_2 apolloClient) {
    return hw.h_2.d(AppModule.INSTANCE.provideTieringRepository(challengesApi, apolloClient));
  }
}
