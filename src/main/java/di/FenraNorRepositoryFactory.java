package di;

import colleague.offers.OffersRepository;
import fenranor.FenraNorApi;
import remoteapi.ChallengesApi;

public final class FenraNorRepositoryFactory implements hw.e_2<OffersRepository> {
  /**
   * Passes both APIs to the module in this order. No Provider is resolved here.
   */
  public static OffersRepository provideFenraNorRepository(
      FenraNorApi fenraNorApi, ChallengesApi challengesApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideWellbeingOffersSource(fenraNorApi, challengesApi));
  }
}
