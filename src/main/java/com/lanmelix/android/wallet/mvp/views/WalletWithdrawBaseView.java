package com.lanmelix.android.wallet.mvp.views;

import mvp.presenter.PresenterContract;
import app.recycler.BundleWrapper;

/**
 *  Interface for Wallet Withdraw Base View.
 */

public interface WalletWithdrawBaseView extends PresenterContract<WalletEditWithdrawBacsView, BundleWrapper>, BooleanStateView {
}
