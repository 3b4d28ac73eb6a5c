package com.lanmelix.android.wallet.mvp.views;

import mvp.presenter.PresenterContract;
import app.recycler.BundleWrapper;

/**
 * Extends PresenterContract with WalletTransactionQueryView and BundleWrapper state, and adds sending a
 * query message about a transaction.
 */
public interface WalletTransactionQueryContract extends PresenterContract<WalletTransactionQueryView, BundleWrapper> {

	void sendQuery(String walletTransactionId, String message);

}
