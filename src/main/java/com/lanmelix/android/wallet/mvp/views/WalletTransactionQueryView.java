package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

/**
 * Transaction query view that adds showing and hiding of a loading indicator.
 */
public interface WalletTransactionQueryView extends MvpView {

	void showLoading();

	void hideLoading();

}
