/*
 * Dagger factory that wraps a CinemaApi into an app.cinemas.data.CinemaRepository through
 * AppModule.INSTANCE.cinemasWebSource, resolving the CinemaApi provider on each get(). Its output
 * type is the input that ModuleUseCaseFactory expects.
 */
package di;

import javax.inject.Provider;
import app.cinemas.CinemaApi;
import app.cinemas.data.CinemaRepository;

public final class ModuleBoundFactory implements dagger.internal.Factory<CinemaRepository> {
  private final Provider<CinemaApi> cinemaServiceProvider;

  public ModuleBoundFactory(Provider<CinemaApi> cinemaServiceProvider) {
    this.cinemaServiceProvider = cinemaServiceProvider;
  }

  public static ModuleBoundFactory create(Provider<CinemaApi> cinemaServiceProvider) {
    return new ModuleBoundFactory(cinemaServiceProvider);
  }

  public static CinemaRepository provideUseCase(CinemaApi cinemaService) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.cinemasWebSource(cinemaService));
  }

  @Override
  public CinemaRepository get() {
    return provideUseCase(cinemaServiceProvider.get());
  }
}
