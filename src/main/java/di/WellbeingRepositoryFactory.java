/*
 * Wraps the WellbeingApolloRepository into the app.wellbeing3 WellbeingRepository, adding a
 * TransformerFactory, through the module method AppModule.wellbeingApolloRepository. get()
 * resolves both providers in constructor order on each call and keeps no instance of its own.
 */
package di;

import javax.inject.Provider;
import app.rx.TransformerFactory;
import app.pelvilin.api.WellbeingApolloRepository;
import app.wellbeing3.WellbeingRepository;

public final class WellbeingRepositoryFactory implements dagger.internal.Factory<WellbeingRepository> {
  /**
   * Supplies the repository WellbeingApolloRepositoryFactory builds from a WellnessApi, an
   * ApolloClient and an ApolloClientWrapper.
   */
  private final Provider<WellbeingApolloRepository> wellbeingApolloRepositoryProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public WellbeingRepositoryFactory(Provider<WellbeingApolloRepository> wellbeingApolloRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.wellbeingApolloRepositoryProvider = wellbeingApolloRepositoryProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static WellbeingRepositoryFactory create(Provider<WellbeingApolloRepository> wellbeingApolloRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new WellbeingRepositoryFactory(wellbeingApolloRepositoryProvider, transformerFactoryProvider);
  }

  public static WellbeingRepository provideWellbeingRepository(
      WellbeingApolloRepository wellbeingApolloRepository, TransformerFactory transformerFactory) {
    // Throws NullPointerException when the module returns null rather than injecting it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.wellbeingApolloRepository(wellbeingApolloRepository, transformerFactory));
  }

  @Override
  public WellbeingRepository get() {
    // Repeated calls reach the module method again, since nothing is memoised.
    return provideWellbeingRepository(wellbeingApolloRepositoryProvider.get(), transformerFactoryProvider.get());
  }
}
