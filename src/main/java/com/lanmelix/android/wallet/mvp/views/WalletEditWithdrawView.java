package com.lanmelix.android.wallet.mvp.views;

import mvp.presenter.PresenterContract;
import app.recycler.BundleWrapper;

/**
 * Extends PresenterContract with WalletWithdrawView and BundleWrapper state, and adds a title and
 * charge display.
 */
public interface WalletEditWithdrawView extends PresenterContract<WalletWithdrawView, BundleWrapper> {

	void showDetails(String title, String charge);

}
