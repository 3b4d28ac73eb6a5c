package di;

import app.offers.repository.OfferRepository;
import app.offers.source.OffersDataSource;
import app.rx.TransformerFactory;

public final class OfferRepositoryFactory implements hw.e_2<OfferRepository> {
  /**
   * Takes an offers data source and transformer factory that are already resolved, and passes them
   * on in order.
   */
  public static OfferRepository provideOfferRepository(OffersDataSource offersDataSource,
      TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.provideOfferRepository(offersDataSource, transformerFactory));
  }
}
