/*
 * Dagger factory that builds a ChallengesRepository from a ChallengeApiRepository and a
 * TransformerFactory through AppModule.INSTANCE.challengesRepository. ChallengeApiRepository is
 * the type PairSourceFactory produces, and TransformerFactory is what AppModule2 builds on the
 * error mapper. get() resolves both providers, repository first, on every call, and a null result
 * from the module throws NullPointerException.
 */
package di;

import app.challenges.data.ChallengeApiRepository;
import app.rx.TransformerFactory;
import challenges3.ChallengesRepository;

import javax.inject.Provider;

public final class DualSourceFactory implements dagger.internal.Factory<ChallengesRepository> {
  private final Provider<ChallengeApiRepository> repositoryProvider;

  private final Provider<TransformerFactory> mapperProvider;

  public DualSourceFactory(Provider<ChallengeApiRepository> repositoryProvider,
      Provider<TransformerFactory> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static DualSourceFactory create(Provider<ChallengeApiRepository> repositoryProvider,
      Provider<TransformerFactory> mapperProvider) {
    return new DualSourceFactory(repositoryProvider, mapperProvider);
  }

  public static ChallengesRepository provideInstance(ChallengeApiRepository repository,
      TransformerFactory mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.challengesRepository(repository, mapper));
  }

  @Override
  public ChallengesRepository get() {
    return provideInstance(repositoryProvider.get(), mapperProvider.get());
  }
}
