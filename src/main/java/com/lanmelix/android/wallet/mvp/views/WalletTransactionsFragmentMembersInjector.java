/*
 * Static helper that sets the given WalletRepository directly on a WalletTransactionsFragment's
 * walletRepository field.
 */
package com.lanmelix.android.wallet.mvp.views;

import app.data.wallet.WalletRepository;

public final class WalletTransactionsFragmentMembersInjector {
  public static void injectRepository(WalletTransactionsFragment instance,
      WalletRepository repository) {
    instance.walletRepository = repository;
  }
}
