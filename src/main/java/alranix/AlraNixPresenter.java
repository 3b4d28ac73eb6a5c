/*
 * Presents the user's AlraNix fund. It loads the profile, fetches that profile's funds and picks
 * the first fund flagged as AlraNix, shows its summary, then fetches the fund's incoming
 * transactions and lists them. Loading starts only through loadData or reload, which the view gets
 * as a DataLoader in onAttach. Every UI step reads the view afresh and skips when it is null, and
 * failures fall back to the display built by showFundsError.
 */
package alranix;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.PriceFormatter;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.responses.Price;
import com.lanmelix.android.lifeworksdata.alranix.models.FundTransaction;
import com.lanmelix.android.lifeworksdata.alranix.models.UserFunds;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.alranix.mvp.view.AlraNixView;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;
import app.rewards.fundtransaction.FundTransactionItem;
import user.UserDataManager;
import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import items.DataLoader;
import alranix.data.FundsRepository;

public final class AlraNixPresenter
        extends BasePresenter<AlraNixView>
        implements DataLoader {

    static {
        new ConstructorMarker(null);
    }

    /**
     * The disposable container and error presenter go to BasePresenter; addDisposable later puts
     * this presenter's subscriptions into that container.
     */
    @Inject
    public AlraNixPresenter(UserDataManager mUserDataManager,
                                FundsRepository mFundsDataManager,
                                CompositeDisposable compositeDisposable,
                                ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        userDataManager = mUserDataManager;
        fundsDataManager = mFundsDataManager;
    }

    /**
     * Passes the presenter itself to the view as the DataLoader, so the view decides when loadData
     * runs.
     */
    @Override public void onAttach() {
        AlraNixView view = getView();
        if (view != null) {
            view.showFundDetails(this);
        }
    }

    @Override public void loadData() {
        loadDrataRel();
    }

    public final void reload() {
        loadData();
    }

    private void loadDrataRel() {
        final AlraNixPresenter presenter = this;
        // The calls run one after another: the profile id keys the funds request, and the
        // transaction request needs the fund chosen here.
        final Disposable subscribe = userDataManager.getProfile()
                .flatMap((Profile profile) -> presenter.fundsDataManager.getUserFunds(profile.getId()))
                .filter((LifeWorksResponse<List<UserFunds>> response) -> {
                    // A response whose body is empty or has no AlraNix fund is filtered out,
                    // turning the Single into an empty Maybe.
                    if (response.getBody().isEmpty()) {
                        return false;
                    }
                    for (UserFunds fund : response.getBody()) {
                        if (fund.isAlraNixFund()) {
                            return true;
                        }
                    }
                    return false;
                })
                .map((LifeWorksResponse<List<UserFunds>> response) -> {
                    // Returns the first AlraNix fund in body order, which the filter already
                    // required to exist; the throw gives the lambda an exit on every path, as Java
                    // requires.
                    for (UserFunds fund : response.getBody()) {
                        if (fund.isAlraNixFund()) {
                            return fund;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                })
                .doOnEvent((UserFunds funds, Throwable throwable) -> {
                    if (funds != null) {
                        presenter.showFundsSummary(funds);
                    } else if (throwable != null) {
                        presenter.showFundsError();
                    }
                })
                .flatMap((UserFunds alraNixFund) -> presenter.loadIncomingTransactions(alraNixFund).toMaybe())
                .switchIfEmpty((MaybeObserver<? super LifeWorksResponse<List<FundTransaction>>> observer) ->
                        presenter.showFundsError())
                .subscribe((LifeWorksResponse<List<FundTransaction>> response) ->
                        presenter.showTransactionList(response.getBody()),
                        ignore -> {
                            // Errors are handled upstream
                        });
        addDisposable(subscribe);
    }

    /**
     * Requests this fund's transactions filtered by "incoming"; these side effects reach the view
     * before the result reaches the subscriber in loadDrataRel.
     */
    private Single<LifeWorksResponse<List<FundTransaction>>> loadIncomingTransactions(UserFunds funds) {
        final AlraNixPresenter presenter = this;
        Single<LifeWorksResponse<List<FundTransaction>>> single =
                fundsDataManager.getFundTransactions(funds.getId(), "incoming")
                .doOnSuccess((LifeWorksResponse<List<FundTransaction>> response) -> {
                    AlraNixView view = presenter.getView();
                    if (view != null) {
                        view.showRetry();
                    }
                })
                .doOnError((Throwable throwable) -> {
                    // This request's errors are surfaced only here, since the outer error consumer
                    // does nothing.
                    AlraNixView view = presenter.getView();
                    if (view != null) {
                        view.showEmptyState();
                    }
                });
        return single;
    }

    // UI Logic

    private void showFundsSummary(UserFunds funds) {
        // A detached view skips this step only; each later step checks getView again.
        AlraNixView view = getView();
        if (view != null) {
            view.showTitle(PriceFormatter.formatAmount(funds.getBalance(), true));
        }

        // A null amount skips the refresh-state update. Otherwise the flag is true only for a
        // positive balance, so 12.5 gives true while 0 or -3 gives false.
        Number amount = funds.getBalance().getAmount();
        if (amount != null) {
            double balance = amount.doubleValue();
            view = getView();
            if (view != null) {
                view.setRefreshing(balance > 0d);
            }
        }

        double totalReceived = 0d;
        if (funds.getTotalReceived() != null && funds.getTotalReceived().getAmount() != null) {
            totalReceived = funds.getTotalReceived().getAmount();
        }

        // If the total is 20, it is formatted and passed to showErrorMessage; if it is 0, missing
        // or negative, showLoading runs instead; hideLoading follows either way.
        if (totalReceived > 0) {
            view = getView();
            if (view != null) {
                view.showErrorMessage(PriceFormatter.formatAmount(funds.getTotalReceived(), true));
            }
        } else {
            view = getView();
            if (view != null) {
                view.showLoading();
            }
        }

        view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    private void showTransactionList(List<FundTransaction> transactions) {
        // Wraps each transaction in a FundTransactionItem, keeping input order, in a list presized
        // to the input; an empty input shows the empty state instead.
        if (!transactions.isEmpty()) {
            AlraNixView view = getView();
            if (view != null) {
                List<FundTransactionItem> items = new ArrayList<>(transactions.size());
                for (FundTransaction tx : transactions) {
                    items.add(new FundTransactionItem(tx));
                }
                view.showTransactions(items);
            }
        } else {
            AlraNixView view = getView();
            if (view != null) {
                view.showEmptyState();
            }
        }
    }

    private void showFundsError() {
        AlraNixView view = getView();
        if (view != null) {
            // The title shows a zero amount, built from a Price with a null first argument and 0;
            // the remaining view calls then run in fixed order, ending with hideLoading.
            view.showTitle(PriceFormatter.formatAmount(new Price(null, 0d), true));
        }

        view = getView();
        if (view != null) {
            view.setRefreshing(false);
        }

        view = getView();
        if (view != null) {
            view.showLoading();
        }

        view = getView();
        if (view != null) {
            view.showRetry();
        }

        view = getView();
        if (view != null) {
            view.showEmptyState();
        }

        view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Returns the analytics screen of this presenter.
     */
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.AlraNixAvailable.INSTANCE;
    }

    // Dependencies

    private final UserDataManager userDataManager;
    private final FundsRepository fundsDataManager;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
            // Empty
        }

        public ConstructorMarker(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
