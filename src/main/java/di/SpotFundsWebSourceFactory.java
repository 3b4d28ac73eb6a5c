/*
 * Supplies the SpotFundsRepository web source by passing FundsApi, read on every get(), to
 * AppModule.INSTANCE.spotFundsWebSource.
 */
package di;

import javax.inject.Provider;
import spot.funds.SpotFundsRepository;
import dratarel.FundsApi;

public final class SpotFundsWebSourceFactory implements dagger.internal.Factory<SpotFundsRepository> {
  private final Provider<FundsApi> serviceProvider;

  public SpotFundsWebSourceFactory(Provider<FundsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SpotFundsRepository get() {
    return spotFundsWebSource(serviceProvider.get());
  }

  public static SpotFundsRepository spotFundsWebSource(FundsApi service) {
    // A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.spotFundsWebSource(service));
  }
}
