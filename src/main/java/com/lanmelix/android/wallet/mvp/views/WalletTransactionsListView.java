/*
 * Collection view of wallet list items that can also hide its empty-state description.
 */
package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;
import wallet3.WalletListItem;

public interface WalletTransactionsListView extends CollectionView<WalletListItem> {

	void hideEmptyDescription();

	}
