/*
 * Dagger factory that turns an app.cinemas.data.CinemaRepository and a TransformerFactory into a
 * cinemas.CinemaRepository through AppModule.INSTANCE.cinemaRepository. Each get() resolves both
 * providers anew, and a null module result throws NullPointerException.
 */
package di;

import javax.inject.Provider;
import app.rx.TransformerFactory;
import cinemas.CinemaRepository;

public final class ModuleUseCaseFactory implements dagger.internal.Factory<CinemaRepository> {
  /**
   * Two different types share the simple name CinemaRepository here. The import binds that name to
   * the produced cinemas type, so the input, which ModuleBoundFactory produces, has to stay fully
   * qualified everywhere in this file.
   */
  private final Provider<app.cinemas.data.CinemaRepository> cinemaRepositoryProvider;

  private final Provider<TransformerFactory> mapperProvider;

  public ModuleUseCaseFactory(Provider<app.cinemas.data.CinemaRepository> cinemaRepositoryProvider, Provider<TransformerFactory> mapperProvider) {
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ModuleUseCaseFactory create(Provider<app.cinemas.data.CinemaRepository> cinemaRepositoryProvider, Provider<TransformerFactory> mapperProvider) {
    return new ModuleUseCaseFactory(cinemaRepositoryProvider, mapperProvider);
  }

  public static CinemaRepository provideUseCase(app.cinemas.data.CinemaRepository cinemaRepository,
      TransformerFactory mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.cinemaRepository(cinemaRepository, mapper));
  }

  @Override
  public CinemaRepository get() {
    return provideUseCase(cinemaRepositoryProvider.get(), mapperProvider.get());
  }
}
