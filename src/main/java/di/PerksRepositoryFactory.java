/*
 * Builds the PerksRepository from a PerksApi and a TransformerFactory via
 * AppModule.perksRepository; get() resolves both providers in constructor order on every call and
 * keeps nothing between calls.
 */
package di;

import javax.inject.Provider;
import app.perks.repo.PerksRepository;
import app.rx.TransformerFactory;
import perks.PerksApi;

public final class PerksRepositoryFactory implements dagger.internal.Factory<PerksRepository> {
  /**
   * Despite its name this provider yields a PerksApi, not a PerksService; the PerksService type is
   * built separately by PerksServiceFactory from the same API type.
   */
  private final Provider<PerksApi> perksServiceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public PerksRepositoryFactory(Provider<PerksApi> perksServiceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.perksServiceProvider = perksServiceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static PerksRepositoryFactory create(Provider<PerksApi> perksServiceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new PerksRepositoryFactory(perksServiceProvider, transformerFactoryProvider);
  }

  /**
   * Takes the PerksApi that PerksRepository is built on, plus the transformer factory.
   */
  public static PerksRepository providePerksRepository(PerksApi perksService,
      TransformerFactory transformerFactory) {
    // Throws NullPointerException if the module returns null rather than injecting it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.perksRepository(perksService, transformerFactory));
  }

  @Override
  public PerksRepository get() {
    return providePerksRepository(perksServiceProvider.get(), transformerFactoryProvider.get());
  }
}
