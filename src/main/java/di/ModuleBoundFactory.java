package di;

import app.cinemas.CinemaApi;
import app.cinemas.data.CinemaRepository;

public final class ModuleBoundFactory implements hw.e_2<CinemaRepository> {
  /**
   * Turns a resolved CinemaApi into the app.cinemas.data CinemaRepository through AppModule.
   */
  public static CinemaRepository provideUseCase(CinemaApi cinemaService) {
    return hw.h_2.d(AppModule.INSTANCE.provideCinemasService(cinemaService));
  }
}
