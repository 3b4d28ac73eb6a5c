package di;

import app.data.wallet.WalletRepository;
import app.rx.TransformerFactory;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;

public final class DataWalletRepositoryFactory implements hw.e_2<WalletRepository> {
  /**
   * Takes wallet.WalletRepository and returns the app.data.wallet type. The two share only a
   * simple name.
   */
  public static WalletRepository provideDataWalletRepository(
      wallet.WalletRepository walletRepository, TransformerFactory transformerFactory,
      LifeWorksErrorMapper errorMapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideDataWalletRepository(walletRepository, transformerFactory, errorMapper));
  }
}
