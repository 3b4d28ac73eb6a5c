/*
 * Wraps the lower-level wallet.WalletRepository into the app.data.wallet.WalletRepository type
 * this factory returns, adding a TransformerFactory and an error mapper. get() reads the three
 * providers in constructor order and forwards them to AppModule.walletRepository through the
 * static provide method, which rejects a null result with NullPointerException.
 */
package di;

import javax.inject.Provider;
import app.data.wallet.WalletRepository;
import app.rx.TransformerFactory;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;

public final class DataWalletRepositoryFactory implements dagger.internal.Factory<WalletRepository> {
  /**
   * Fully qualified because the imported WalletRepository is the app.data.wallet type this factory
   * returns; this field supplies the wallet package type that WalletRepositoryFactory builds from
   * a WalletService.
   */
  private final Provider<wallet.WalletRepository> walletRepositoryProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  private final Provider<LifeWorksErrorMapper> errorMapperProvider;

  public DataWalletRepositoryFactory(Provider<wallet.WalletRepository> walletRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider, Provider<LifeWorksErrorMapper> errorMapperProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static DataWalletRepositoryFactory create(Provider<wallet.WalletRepository> walletRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider, Provider<LifeWorksErrorMapper> errorMapperProvider) {
    return new DataWalletRepositoryFactory(walletRepositoryProvider, transformerFactoryProvider, errorMapperProvider);
  }

  public static WalletRepository provideDataWalletRepository(
      wallet.WalletRepository walletRepository, TransformerFactory transformerFactory,
      LifeWorksErrorMapper errorMapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.walletRepository(walletRepository, transformerFactory, errorMapper));
  }

  @Override
  public WalletRepository get() {
    return provideDataWalletRepository(walletRepositoryProvider.get(), transformerFactoryProvider.get(), errorMapperProvider.get());
  }
}
