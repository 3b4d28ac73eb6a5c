/*
 * Wraps the giftcards OfferRepository data source into the app.offers.repository OfferRepository,
 * adding a TransformerFactory, through AppModule.giftCardOffersRepository. get() resolves both
 * providers in constructor order on every call and keeps no instance of its own.
 */
package di;

import javax.inject.Provider;
import app.offers.repository.OfferRepository;
import app.rx.TransformerFactory;

public final class OfferRepositoryFactory implements dagger.internal.Factory<OfferRepository> {
  /**
   * Fully qualified because the imported OfferRepository is the app.offers.repository type
   * returned here; this provider supplies the giftcards type.
   */
  private final Provider<giftcards.OfferRepository> offersDataSourceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public OfferRepositoryFactory(Provider<giftcards.OfferRepository> offersDataSourceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.offersDataSourceProvider = offersDataSourceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static OfferRepositoryFactory create(Provider<giftcards.OfferRepository> offersDataSourceProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new OfferRepositoryFactory(offersDataSourceProvider, transformerFactoryProvider);
  }

  public static OfferRepository provideOfferRepository(giftcards.OfferRepository offersDataSource,
      TransformerFactory transformerFactory) {
    // A null module result throws NullPointerException rather than being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.giftCardOffersRepository(offersDataSource, transformerFactory));
  }

  @Override
  public OfferRepository get() {
    return provideOfferRepository(offersDataSourceProvider.get(), transformerFactoryProvider.get());
  }
}
