package di;

import wallet.WalletRepository;
import wallet2.WalletService;

public final class WalletRepositoryFactory implements hw.e_2<WalletRepository> {
  /**
   * Returns the wallet.WalletRepository type that DataWalletRepositoryFactory takes as input.
   */
  public static WalletRepository provideWalletRepository(WalletService walletService) {
    return hw.h_2.d(AppModule.INSTANCE.provideUserSignUpService(walletService));
  }
}
