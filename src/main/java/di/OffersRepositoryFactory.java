/*
 * Supplies the gift card web source giftcards.OfferRepository by passing OffersApi, read from its
 * provider on every get(), to AppModule.INSTANCE.offersRepository.
 */
package di;

import app.offers.OffersApi;
import giftcards.OfferRepository;
import javax.inject.Provider;

public final class OffersRepositoryFactory implements dagger.internal.Factory<OfferRepository> {
  private final Provider<OffersApi> offersServiceProvider;

  public OffersRepositoryFactory(Provider<OffersApi> offersServiceProvider) {
    this.offersServiceProvider = offersServiceProvider;
  }

  @Override
  public OfferRepository get() {
    return offersRepository(offersServiceProvider.get());
  }

  public static OfferRepository offersRepository(OffersApi offersService) {
    // A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.offersRepository(offersService));
  }
}
