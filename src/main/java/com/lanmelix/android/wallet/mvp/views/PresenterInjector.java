package com.lanmelix.android.wallet.mvp.views;

import app.wallet.presenter.TransactionDetailsPresenter;

/**
 * Lets code outside the fragment supply its presenter by writing the public field directly.
 */
public final class PresenterInjector {

  // Sets the injected presenter on the fragment.
  public static void injectPresenter(final WalletTransactionDetailsFragment fragment, final TransactionDetailsPresenter presenter) {
    fragment.presenter = presenter;
  }
}
