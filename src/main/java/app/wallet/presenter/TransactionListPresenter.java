/*
 * Loads wallet transactions page by page from WalletRepository. The Paginator adds paging
 * parameters and advances after each request. Each page becomes list rows, with a year header
 * before each new year. lastYear carries across pages, so a page that continues the same year adds
 * no header. retry resets both the paginator offset and lastYear, so a reload starts fresh. The
 * current request is cancelled on stop.
 */
package app.wallet.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionsListView;

import feature.FeatureFlag;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import mvp.presenter.ListPresenter;

import paging.Paginator;

import app.recycler.BundleWrapper;

import app.data.wallet.WalletRepository;

import wallet3.WalletListItem;

public class TransactionListPresenter extends ListPresenter<WalletListItem, BundleWrapper, WalletTransactionsListView> implements TransactionListContract {
    private Disposable listDisposable;
    /**
     * Year of the last row added, or -1 before any row; it is shared by every page loaded since
     * the last retry.
     */
    private int lastYear = -1;
    private Paginator walletCache;
    private WalletRepository transactionRepository;

    public TransactionListPresenter(WalletRepository transactionRepository, Paginator walletCache) {
        this.transactionRepository = transactionRepository;
        this.walletCache = walletCache;
    }

    private void cancelLoading() {
        if (this.listDisposable != null) {
            this.listDisposable.dispose();
        }
        setLoadingState(false);
    }

    // Inserts a year header before the first transaction of each new year
    private List<WalletListItem> toListItems(Collection<WalletTransaction> items) {
        // Capacity allows one header per transaction. For example, transactions with years Y, Y, Z
        // give header, item, item, header, item. Any year change adds a header, since the check is
        // inequality, not ordering.
        List<WalletListItem> listItems = new ArrayList<>(items.size() * 2);
        for (WalletTransaction transaction : items) {
            int year = transaction.getParsedDate().getYear();
            if (this.lastYear == -1 || year != this.lastYear) {
                this.lastYear = year;
                listItems.add(new WalletListItem(transaction, WalletListItem.ViewType.HEADER));
            }
            listItems.add(new WalletListItem(transaction, WalletListItem.ViewType.ITEM));
        }
        return listItems;
    }

    @Override
    protected void load(boolean showProgress) {
        setLoadingState(true);
        // An empty map goes to withPaging, which supplies the parameters for the current page.
        this.transactionRepository.getWalletTransactions(this.walletCache.withPaging(new HashMap<>())).subscribe(new SingleObserver<LifeWorksResponse<List<WalletTransaction>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                TransactionListPresenter.this.listDisposable = d;
            }

            @Override
            public void onSuccess(@NonNull LifeWorksResponse<List<WalletTransaction>> response) {
                // applyState gets false and the response's last-page flag before the rows are
                // shown.
                TransactionListPresenter.this.applyState(false, response.getPaging().isLastPage());
                TransactionListPresenter.this.showList(TransactionListPresenter.this.toListItems(response.getBody()));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                TransactionListPresenter.this.setLoadingState(false);
                TransactionListPresenter.this.getView().showError();
            }
        });
        // Runs right after subscribe returns, not in onSuccess, so the paginator advances even
        // when this request later fails.
        this.walletCache.nextPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The empty-state description is hidden while the ONLINE_SHOP flag is off.
        if (!FeatureFlag.ONLINE_SHOP.isEnabled()) {
            getView().hideEmptyDescription();
        }
    }

    @Override
    public void reload() {
        retry();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.WalletTransactions.INSTANCE;
    }

    @Override
    public void retry() {
        // The offset and year marker are reset before the base retry, so the next load fetches the
        // first page and emits its first year header again.
        if (this.walletCache != null) {
            this.walletCache.restoreDefaultOffset();
        }
        this.lastYear = -1;
        super.retry();
    }
}
