package com.lanmelix.android.wallet.mvp.views;

import mvp.presenter.PresenterContract;
import app.recycler.BundleWrapper;

/**
 * Extends PresenterContract with WalletTransactionQueryView and BundleWrapper state, and adds a title and
 * charge display.
 */
public interface WalletEditWithdrawView extends PresenterContract<WalletTransactionQueryView, BundleWrapper> {

	void showDetails(String title, String charge);

}
