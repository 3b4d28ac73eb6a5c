/*
 * Static setter that writes the injected presenter into WalletWithdrawFragment's public presenter
 * field.
 */
package com.lanmelix.android.wallet.mvp.views;

import app.wallet.presenter.WalletWithdrawPresenter;

public final class WalletWithdrawFragmentInjector {
   public static void injectPresenter(WalletWithdrawFragment instance,  WalletWithdrawPresenter presenter) {
      instance.presenter = presenter;
   }

}
