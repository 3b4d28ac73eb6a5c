package di;

import app.perks.repo.PerksRepository;
import app.rx.TransformerFactory;
import perks.PerksService;

public final class PerksRepositoryFactory implements hw.e_2<PerksRepository> {
  /**
   * Takes the PerksService type that PerksServiceFactory returns, plus the transformer factory.
   */
  public static PerksRepository providePerksRepository(PerksService perksService,
      TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.providePerksRepository(perksService, transformerFactory));
  }
}
