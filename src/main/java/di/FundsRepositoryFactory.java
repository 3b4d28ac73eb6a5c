/*
 * A Dagger factory for FundsRepository. get() resolves the SpotFundsRepository web source and a
 * TransformerFactory and passes them to AppModule.INSTANCE.fundsRepository.
 */
package di;

import javax.inject.Provider;
import spot.funds.SpotFundsRepository;
import alranix.data.FundsRepository;
import app.rx.TransformerFactory;

public final class FundsRepositoryFactory implements dagger.internal.Factory<FundsRepository> {
  private final Provider<SpotFundsRepository> webSourceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public FundsRepositoryFactory(Provider<SpotFundsRepository> webSourceProvider,
      Provider<TransformerFactory> transformerFactoryProvider) {
    this.webSourceProvider = webSourceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  @Override
  public FundsRepository get() {
    // Both providers are resolved on each call, so a new FundsRepository is built every time.
    return fundsRepository(webSourceProvider.get(), transformerFactoryProvider.get());
  }

  public static FundsRepository fundsRepository(SpotFundsRepository webSource,
      TransformerFactory transformerFactory) {
    // Rejects a null module result with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.fundsRepository(webSource, transformerFactory));
  }
}
