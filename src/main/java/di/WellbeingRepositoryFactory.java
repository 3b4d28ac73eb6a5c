package di;

import app.rx.TransformerFactory;
import app.pelvilin.api.WellbeingApolloRepository;
import app.wellbeing3.WellbeingRepository;

public final class WellbeingRepositoryFactory implements hw.e_2<WellbeingRepository> {
  /**
   * Consumes the type WellbeingApolloRepositoryFactory returns, plus the transformer factory.
   */
  public static WellbeingRepository provideWellbeingRepository(
      WellbeingApolloRepository wellbeingApolloRepository, TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.provideWellbeingRepository(wellbeingApolloRepository, transformerFactory));
  }
}
