package di;

import javax.inject.Provider;
import app.perks.repo.PerksRepository;
import app.rx.TransformerFactory;
import perks.PerksService;

public final class PerksRepositoryFactory implements dagger.internal.Factory<PerksRepository> {
  private final Provider<PerksService> perksServiceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public PerksRepositoryFactory(Provider<PerksService> perksServiceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.perksServiceProvider = perksServiceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static PerksRepositoryFactory create(Provider<PerksService> perksServiceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new PerksRepositoryFactory(perksServiceProvider, transformerFactoryProvider);
  }

  /**
   * Takes the PerksService type that PerksServiceFactory returns, plus the transformer factory.
   */
  public static PerksRepository providePerksRepository(PerksService perksService,
      TransformerFactory transformerFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.perksRepository(perksService, transformerFactory));
  }

  @Override
  public PerksRepository get() {
    return providePerksRepository(perksServiceProvider.get(), transformerFactoryProvider.get());
  }
}
