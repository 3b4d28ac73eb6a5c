/*
 * Static helper that assigns the given WalletRepository directly to a
 * WalletTransactionQueryFragment's mWalletDataManager field.
 */
package com.lanmelix.android.wallet.mvp.views;

import app.data.wallet.WalletRepository;

public final class TransactionsFragmentMembersInjector {
  public static void injectRepository(WalletTransactionQueryFragment instance,
      WalletRepository repository) {
    instance.mWalletDataManager = repository;
  }
}
