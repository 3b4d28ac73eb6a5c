/*
 * Static helper that sets the given CompanyRepository directly on a
 * WalletEditWithdrawBacsFragment's package-visible withdrawRepository field.
 */
package com.lanmelix.android.wallet.mvp.views;

import app.company.CompanyRepository;

public final class WalletEditWithdrawBacsFragmentMembersInjector {
  public static void injectWithdrawRepository(WalletEditWithdrawBacsFragment instance,
      CompanyRepository withdrawRepository) {
    instance.withdrawRepository = withdrawRepository;
  }
}
