/*
 * Declares the presenter contract for the wallet transaction list, fixing the generic list
 * presenter types to WalletListItem rows, BundleWrapper and WalletTransactionsListView.
 */
package app.wallet.presenter;

import com.lanmelix.android.wallet.mvp.views.WalletTransactionsListView;

import mvp.presenter.ListPresenterContract;

import app.recycler.BundleWrapper;

import wallet3.WalletListItem;

public interface TransactionListContract extends ListPresenterContract<WalletListItem, BundleWrapper, WalletTransactionsListView> {
}
