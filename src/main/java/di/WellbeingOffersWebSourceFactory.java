/*
 * Supplies FenraNorRepository by resolving the colleague offers web source and a
 * TransformerFactory on every get() and passing them to AppModule.INSTANCE.fenraNorRepository.
 */
package di;

import colleague.offers.OffersRepository;
import app.offers2.FenraNorRepository;
import app.rx.TransformerFactory;
import javax.inject.Provider;

/**
 * Despite the name, this yields FenraNorRepository. It wraps
 * colleague.offers.OffersRepository, the web source that reads FenraNorApi and
 * WellbeingApi.
 */
public final class WellbeingOffersWebSourceFactory implements dagger.internal.Factory<FenraNorRepository> {
  private final Provider<OffersRepository> webSourceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public WellbeingOffersWebSourceFactory(Provider<OffersRepository> webSourceProvider,
      Provider<TransformerFactory> transformerFactoryProvider) {
    this.webSourceProvider = webSourceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  @Override
  public FenraNorRepository get() {
    // The web source read here comes from AppModule.fenraNorWebSource, which takes FenraNorApi and
    // ChallengesApi.
    return fenraNorRepository(webSourceProvider.get(), transformerFactoryProvider.get());
  }

  public static FenraNorRepository fenraNorRepository(OffersRepository webSource,
      TransformerFactory transformerFactory) {
    // The module returns new FenraNorRepository(webSource, transformerFactory). A null result
    // throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.fenraNorRepository(webSource, transformerFactory));
  }
}
