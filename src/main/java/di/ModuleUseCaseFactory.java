package di;

import app.rx.TransformerFactory;
import cinemas.CinemaRepository;

public final class ModuleUseCaseFactory implements hw.e_2<CinemaRepository> {
  /**
   * Two CinemaRepository types meet here: the app.cinemas.data one goes in, the cinemas one comes
   * out.
   */
  public static CinemaRepository provideUseCase(app.cinemas.data.CinemaRepository cinemaRepository,
      TransformerFactory mapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideCinemaRepository(cinemaRepository, mapper));
  }
}
