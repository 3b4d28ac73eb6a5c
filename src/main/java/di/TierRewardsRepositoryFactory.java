/*
 * Produces the TierRewardsRepository from the tiering repository and a TransformerFactory,
 * building it through AppModule.wellbeingRepository. get() resolves both providers in constructor
 * order each time it is called and keeps no instance of its own.
 */
package di;

import javax.inject.Provider;
import app.tiering.repo.TieringRepository;
import app.tiering2.TierRewardsRepository;
import app.rx.TransformerFactory;

public final class TierRewardsRepositoryFactory implements dagger.internal.Factory<TierRewardsRepository> {
  /**
   * Supplies the TieringRepository that TieringRepositoryFactory builds from a ChallengesApi and
   * an ApolloClient.
   */
  private final Provider<TieringRepository> tieringRepositoryProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public TierRewardsRepositoryFactory(Provider<TieringRepository> tieringRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.tieringRepositoryProvider = tieringRepositoryProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static TierRewardsRepositoryFactory create(Provider<TieringRepository> tieringRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new TierRewardsRepositoryFactory(tieringRepositoryProvider, transformerFactoryProvider);
  }

  public static TierRewardsRepository provideTierRewardsRepository(
      TieringRepository tieringRepository, TransformerFactory transformerFactory) {
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // repository.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.wellbeingRepository(tieringRepository, transformerFactory));
  }

  @Override
  public TierRewardsRepository get() {
    return provideTierRewardsRepository(tieringRepositoryProvider.get(), transformerFactoryProvider.get());
  }
}
