/*
 * Builds the wallet.WalletRepository from a WalletService, which comes from the wallet2 package,
 * through AppModule.walletWebSource; get() fetches the service on each call.
 */
package di;

import javax.inject.Provider;
import wallet.WalletRepository;
import wallet2.WalletService;

public final class WalletRepositoryFactory implements dagger.internal.Factory<WalletRepository> {
  private final Provider<WalletService> walletServiceProvider;

  public WalletRepositoryFactory(Provider<WalletService> walletServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
  }

  public static WalletRepositoryFactory create(Provider<WalletService> walletServiceProvider) {
    return new WalletRepositoryFactory(walletServiceProvider);
  }

  public static WalletRepository provideWalletRepository(WalletService walletService) {
    // A null module result throws NullPointerException; DataWalletRepositoryFactory wraps this
    // repository into the app.data.wallet type.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.walletWebSource(walletService));
  }

  @Override
  public WalletRepository get() {
    return provideWalletRepository(walletServiceProvider.get());
  }
}
