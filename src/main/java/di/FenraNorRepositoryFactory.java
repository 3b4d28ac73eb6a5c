/*
 * Produces the colleague.offers.OffersRepository from a FenraNorApi and a ChallengesApi through
 * AppModule.fenraNorWebSource. get() resolves both providers in the order the constructor took
 * them, and nothing is cached, so each call goes through the module method again.
 */
package di;

import javax.inject.Provider;
import colleague.offers.OffersRepository;
import fenranor.FenraNorApi;
import remoteapi.ChallengesApi;

public final class FenraNorRepositoryFactory implements dagger.internal.Factory<OffersRepository> {
  private final Provider<FenraNorApi> fenraNorApiProvider;

  /**
   * Same ChallengesApi type that TieringRepositoryFactory consumes.
   */
  private final Provider<ChallengesApi> challengesApiProvider;

  public FenraNorRepositoryFactory(Provider<FenraNorApi> fenraNorApiProvider, Provider<ChallengesApi> challengesApiProvider) {
    this.fenraNorApiProvider = fenraNorApiProvider;
    this.challengesApiProvider = challengesApiProvider;
  }

  public static FenraNorRepositoryFactory create(Provider<FenraNorApi> fenraNorApiProvider, Provider<ChallengesApi> challengesApiProvider) {
    return new FenraNorRepositoryFactory(fenraNorApiProvider, challengesApiProvider);
  }

  public static OffersRepository provideFenraNorRepository(
      FenraNorApi fenraNorApi, ChallengesApi challengesApi) {
    // Throws NullPointerException if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.fenraNorWebSource(fenraNorApi, challengesApi));
  }

  @Override
  public OffersRepository get() {
    return provideFenraNorRepository(fenraNorApiProvider.get(), challengesApiProvider.get());
  }
}
