/*
 * Scrolling list of wallet transactions built on MvpCollectionFragment. The presenter is a
 * TransactionListPresenter made from the injected WalletRepository and a Paginator, so the
 * repository has to be injected before the presenter is created. The adapter reports taps back to
 * this fragment, which opens the transaction details screen. The base class handles the empty
 * layout, footer and swipe refresh, which is switched on here.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpCollectionFragment;

import javax.inject.Inject;

import app.text3.ActivityKt;
import app.data.wallet.WalletRepository;
import app.di.Injector;
import paging.Paginator;
import app.wallet.presenter.TransactionListContract;
import app.wallet.presenter.TransactionListPresenter;
import app.recycler.BundleWrapper;
import app.recycler.ItemAdapter;
import wallet3.BaseWalletViewHolder;
import wallet3.WalletListItem;
import wallet3.WalletTransactionAdapter;
import wallet3.WalletTransactionListener;

public class WalletTransactionsFragment
		extends MvpCollectionFragment<BaseWalletViewHolder<WalletListItem>, WalletListItem, BundleWrapper, WalletTransactionsListView, TransactionListContract>
		implements WalletTransactionsListView, WalletTransactionListener {

	@Inject WalletRepository walletRepository;

	@Override
	protected BundleWrapper createState(@Nullable Bundle savedInstanceState) {
		return new BundleWrapper(savedInstanceState);
	}

	@Override
	protected TransactionListContract createPresenter() {
		// The Paginator is built with page size 20 and offset 0, taken from the constants at the
		// end of the class.
		return new TransactionListPresenter(walletRepository, new Paginator(PAGE_SIZE, INITIAL_OFFSET));
	}

	@Override
	public void onWalletTransactionClick(WalletTransaction listItem) {
		// Shows the details for the tapped transaction from within this fragment.
		WalletTransactionDetailsFragment.newInstance(listItem).showInFragment(this);
	}

	@Override
	protected WalletTransactionsListView getMvpView() {
		return this;
	}

	@Override
	protected ItemAdapter<WalletListItem, BaseWalletViewHolder<WalletListItem>> createAdapter() {
		return new WalletTransactionAdapter(getActivity(), this);
	}

	@Override
	protected int getEmptyLayoutResId() {
		return R.layout.fragment_wallet_transactions_empty;
	}

	@Override
	public void hideEmptyDescription() {
        // emptyContainer comes from the base class; the description view must exist in the layout
        // returned by getEmptyLayoutResId, or the lookup yields null.
        emptyContainer.findViewById(R.id.walletTransactionEmptyDescription).setVisibility(View.GONE);
    }

    @Override
	protected boolean isSwipeRefreshEnabled() {
		return true;
	}

	@Override
	protected int getFooterLayoutRes() {
		return INITIAL_PAGE;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Injection precedes super.onCreate so walletRepository is set before any base-class
	    // lifecycle code; createPresenter would otherwise pass null.
	    Injector.getComponent(this).inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The title is set on every resume rather than once, so it is reapplied each time the
		// fragment returns to the foreground.
		ActivityKt.setActionBarTitle(getActivity(), getString(R.string.navigation_group_title_main_wallet));
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base));
	}

	private static final int PAGE_SIZE = 20;
	private static final int INITIAL_PAGE = 1;
	private static final int INITIAL_OFFSET = 0;

}
