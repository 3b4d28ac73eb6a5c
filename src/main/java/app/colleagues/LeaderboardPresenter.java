/*
 * Presents a paged recognition leaderboard for one selected period (this month, last month or all
 * time) and turns each page into header, own-position and user rows for the view. On the first
 * load it fetches the current user and cached company, then merges one request per period and
 * passes on only the response for the selected period. First pages are fetched for all three
 * periods and cached with replay, so switching periods can reuse them; later pages are requested
 * only for the selected period. Three flags and one paginator per period carry the paging state
 * between loadData calls, and the reset methods return them to a first-page state.
 */
package app.colleagues;

import android.text.TextUtils;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.Leaderboard;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.UserRank;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import app.company.CompanyRepository;

import appcore.DateUtils;

import feature.FeatureFlag;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import items.DataLoader;
import items.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import leaderboard.LeaderboardListItemUserModel;
import leaderboard.LeaderboardPeriod;

import logging.Logger2;

import mvp.presenter.BasePresenter;

import androidx.core.util.Pair;

import paging.Paginator;

import app.profile.FieldVisibilityMap;

import querybuilder.QueryBuilder;

import leaderboard2.LeaderboardUser;

import app.recycler.BundleWrapper;

import app.leaderboard.LeaderboardRepository;

import app.rows.LeaderboardHeaderItem;
import app.rows.LeaderboardInteractor;
import app.rows.LeaderboardUserItem;
import app.rows.UserPositionItem;

import user.UserDataManager;

/**
 * Acts as the view's data loader and as the interactor passed into every row it builds, so row
 * taps come back here and are forwarded to listener.
 */
public class LeaderboardPresenter extends BasePresenter<com.lanmelix.android.leaderboard.mvp.views.LeaderboardView, BundleWrapper> implements DataLoader, LeaderboardPresenterContract, LeaderboardInteractor {
    private LeaderboardRepository leaderboardRepository;
    private Company company;
    private User currentUser;
    /**
     * Set from each response's paging; once true, loadData does nothing until a reset or period
     * change clears it.
     */
    private boolean lastPage = false;

    /**
     * Cached first-page requests, one per period; null means the next first-page request builds
     * and caches a new one.
     */
    private Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> allTimeObservable;
    private Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> lastMonthObservable;
    private Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> thisMonthObservable;

    /**
     * True once the own-position row has been considered for the current listing, so it is
     * considered only on the first rendered page.
     */
    private boolean myRankAdded = false;
    /**
     * True until a page has been rendered, so the company header row appears only at the top of
     * the first page.
     */
    private boolean showHeader = true;

    private RankActions listener;
    private LeaderboardPeriod timeframe;
    /**
     * One offset per period, so each period pages on its own; each advances only after a page of
     * that period is received.
     */
    private Paginator allTimePaginator = new Paginator();
    private Paginator lastMonthPaginator = new Paginator();
    private Paginator thisMonthPaginator = new Paginator();
    private CompanyRepository companyRepository;
    private UserDataManager userRepository;
    private CompositeDisposable disposables;

    /**
     * Callbacks for row taps, which this presenter forwards unchanged.
     */
    public interface RankActions {
        void onRankClicked(LeaderboardListItemUserModel rank);

        void onUserClicked(User user);
    }

    public LeaderboardPresenter(LeaderboardRepository leaderboardRepository,
                                CompanyRepository companyRepositoryRemote,
                                UserDataManager userRepository,
                                LeaderboardPeriod timeframe,
                                RankActions listener,
                                CompositeDisposable disposables) {
        this.leaderboardRepository = leaderboardRepository;
        this.companyRepository = companyRepositoryRemote;
        this.userRepository = userRepository;
        this.timeframe = timeframe;
        this.listener = listener;
        this.disposables = disposables;
    }

    private void clearDisposables() {
        disposables.clear();
    }

    @Override
    public void detach() {
        // Disposes pending user, company and leaderboard requests so no callback reaches the
        // detached view.
        clearDisposables();
    }

    @Override
    public void onStart() {
        showLeaderboardOrMessage();
    }

    @Override
    public void loadData() {
        // After the last page has been received, further loadData calls are ignored.
        if (lastPage) return;

        // company and currentUser are set together, so a null company means neither is loaded yet;
        // createRankItem and renderRanks need both.
        if (company == null) {
            loadUserAndCompany();
        } else {
            loadLeaderboard();
        }
    }

    private void showLeaderboardOrMessage() {
        // With the leaderboard feature enabled the view gets this presenter as its data loader and
        // loading goes through loadData; otherwise only the progress state is shown and nothing is
        // loaded.
        if (FeatureFlag.RECOGNITION_LEADERBOARD.isEnabled()) {
            getView().hideProgress();
            getView().setDataLoader(this);
        } else {
            getView().showProgress();
        }
    }

    @Override
    public void onPositionClicked(LeaderboardListItemUserModel rank) {
        listener.onRankClicked(rank);
    }

    @Override
    public void onUserClicked(User user) {
        listener.onUserClicked(user);
    }

    @Override
    public void onLeaderboardTypeSelected(LeaderboardPeriod period) {
        // Switching period resets paging for all three periods and drops pending subscriptions but
        // keeps the cached first-page observables, so a period fetched before replays its first
        // page instead of requesting it again.
        this.timeframe = period;
        this.disposables.clear();
        clearPaginators();
        lastPage = false;
        myRankAdded = false;
        showHeader = true;
        // No rows are requested here; the next loadData call starts from the first page.
        getView().hideLoadingIndicator();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.Leaderboard.INSTANCE;
    }

    private void loadUserAndCompany() {
        // Waits for both the profile and the cached company; if either fails nothing is stored,
        // the error is shown and logged, and the next loadData tries again because company is
        // still null.
        Single.zip(userRepository.getProfile().map(User::new), companyRepository.getCachedCompany(), Pair::new)
                .subscribe(new SingleObserver<Pair<User, Company>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LeaderboardPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Pair<User, Company> userCompanyPair) {
                        LeaderboardPresenter.this.currentUser = userCompanyPair.first;
                        company = userCompanyPair.second;
                        loadLeaderboard();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                        Logger2.log(e);
                    }
                });
    }

    private void loadLeaderboard() {
        // doFinally ends the refreshing state whether the load completes, fails or is disposed.
        createCombinedObservable()
                .doFinally(() -> {
                    getView().stopRefreshing();
                })
                .subscribe(new Observer<LifeWorksResponse<Leaderboard>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull LifeWorksResponse<Leaderboard> leaderboardResponse) {
                        // lastPage is set before rendering so the view receives the flag for this
                        // very page.
                        lastPage = leaderboardResponse.getPaging().isLastPage();
                        // Advancing the selected period's paginator makes the next loadData
                        // request the following page; it also moves that paginator off its start,
                        // so later requests bypass the cache and the other periods are not
                        // fetched.
                        fetchPaginators(timeframe);
                        List<UserRank> rankings = leaderboardResponse.getBody().getUserRanks();
                        UserRank myRank = leaderboardResponse.getBody().getMyUserRank();
                        renderRanks(myRank, rankings);
                        // Later pages append rows without repeating the header.
                        showHeader = false;
                    }

                    @Override
                    public void onComplete() {
                        //Do nothing
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        handleError(e);
                        // Paging state is left unchanged on failure, so a later loadData retries
                        // the same page.
                        getView().clearItems();
                    }
                });
    }

    /**
     * Only the selected period's paginator moves; the other two keep their offsets.
     */
    private void fetchPaginators(LeaderboardPeriod timeframe) {
        switch (timeframe) {
            case THIS_MONTH:
                thisMonthPaginator.nextPage();
                break;
            case LAST_MONTH:
                lastMonthPaginator.nextPage();
                break;
            case ALL_TIME:
                allTimePaginator.nextPage();
                break;
        }
    }

    // All periods are requested together; only the selected period's response is passed on
    private Observable<LifeWorksResponse<Leaderboard>> createCombinedObservable() {
        // Each source is tagged with its period, and the filter reads timeframe when a response
        // arrives, not when the chain is built, so a response for a period no longer selected is
        // dropped.
        return Observable.merge(
                createLastMonthObservable(),
                createThisMonthObservable(),
                createAllTimeObservable()
        ).filter(this::isSelectedTimeframe).map(LeaderboardPresenter::extractResponse);
    }

    private LeaderboardListItemUserModel createRankItem(UserRank rank, FieldVisibilityMap fieldVisibility) {
        // The current user's own rank is built from the full profile loaded at start; every other
        // rank uses the short user carried in the rank.
        if (currentUser.getId().equals(rank.getUserId())) {
            return new LeaderboardListItemUserModel(new LeaderboardUser(currentUser, rank), currentUser, fieldVisibility);
        }
        return new LeaderboardListItemUserModel(new LeaderboardUser(rank.getShortUser(), rank), currentUser, fieldVisibility);
    }

    private void renderRanks(UserRank myRank, List<UserRank> rankings) {
        // Field visibility comes from the company settings and applies to every row of this page.
        FieldVisibilityMap fieldVisibilityMap = FieldVisibilityMap.fromMap(company.getProfileFieldsVisibility());
        List<ListItem> items = new ArrayList<>();

        if (showHeader) {
            // Prefers the company nickname; a null or empty nickname falls back to the company
            // name.
            String name = TextUtils.isEmpty(company.getNickname()) ? company.getName() : company.getNickname();
            String subtitle = currentUser.getGroup() != null ? currentUser.getGroup().getName() : null;
            items.add(0, new LeaderboardHeaderItem(
                            name,
                            subtitle,
                            this,
                            this.timeframe
                    )
            );
        }

        if (!myRankAdded) {
            // The own-position row is added only when the user ranks 5th or lower, e.g. position 5
            // adds it and position 4 does not; a null rank adds nothing.
            if (myRank != null && myRank.getPosition() > 4) {
                items.add(new UserPositionItem(createRankItem(myRank, fieldVisibilityMap), this));
            }
            // Set even when no row was added, so later pages never add it.
            myRankAdded = true;
        }

        for (UserRank rank : rankings) {
            items.add(new LeaderboardUserItem(createRankItem(rank, fieldVisibilityMap), this));
        }

        // lastPage tells the view whether more pages can follow this one.
        getView().showItems((List) items, lastPage);
    }

    /**
     * Builds the last-month request from the period's date range and lastMonthPaginator's offset;
     * the deactivated-users flag comes from the selected timeframe, not from LAST_MONTH.
     */
    private Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> createLastMonthObservable() {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.includeDeactivatedUsers(timeframe.getShouldShowDeactivatedUsers());
        LeaderboardPeriod period = LeaderboardPeriod.LAST_MONTH;
        queryBuilder.startDate(DateUtils.calendarToDateInt(period.getDateRange().getStart()))
                .endDate(DateUtils.calendarToDateInt(period.getDateRange().getEnd()));
        Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> observable = leaderboardRepository
                .fetchLeaderboard(
                        lastMonthPaginator.withPaging(queryBuilder.getParams())
                )
                .map(LeaderboardPresenter::toLastMonthResponse).toObservable();

        // The first page is shared and replayed until it is cleared
        if (lastMonthPaginator.isAtStart()) {
            if (lastMonthObservable == null) {
                // On error the cache is dropped so the next first-page load requests again;
                // replay(1).autoConnect() starts the request on the first subscription and replays
                // its result to later subscribers.
                lastMonthObservable = observable.doOnError(e -> lastMonthObservable = null).replay(1).autoConnect();
            }

            return lastMonthObservable;
        } else {
            // Past the first page, only the selected period makes a request; the others give an
            // empty stream that completes at once.
            if (timeframe.equals(period)) {
                return observable;
            } else {
                return Observable.empty();
            }
        }
    }

    /**
     * Same scheme as the last-month source, for THIS_MONTH with thisMonthPaginator.
     */
    private Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> createThisMonthObservable() {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.includeDeactivatedUsers(timeframe.getShouldShowDeactivatedUsers());
        LeaderboardPeriod period = LeaderboardPeriod.THIS_MONTH;
        queryBuilder.startDate(DateUtils.calendarToDateInt(period.getDateRange().getStart()))
                .endDate(DateUtils.calendarToDateInt(period.getDateRange().getEnd()));

        Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> observable = leaderboardRepository
                .fetchLeaderboard(
                        thisMonthPaginator.withPaging(queryBuilder.getParams())
                )
                .map(LeaderboardPresenter::toThisMonthResponse).toObservable();

        if (thisMonthPaginator.isAtStart()) {
            if (thisMonthObservable == null) {
                thisMonthObservable = observable.doOnError(e -> thisMonthObservable = null).replay(1).autoConnect();
            }

            return thisMonthObservable;
        } else {
            if (timeframe.equals(period)) {
                return observable;
            } else {
                return Observable.empty();
            }
        }
    }

    /**
     * All-time requests carry no date range, only the deactivated-users flag and paging.
     */
    private Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> createAllTimeObservable() {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.includeDeactivatedUsers(timeframe.getShouldShowDeactivatedUsers());

        Observable<Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod>> observable = leaderboardRepository
                .fetchLeaderboard(
                        allTimePaginator.withPaging(queryBuilder.getParams())
                )
                .map(LeaderboardPresenter::toAllTimeResponse).toObservable();

        if (allTimePaginator.isAtStart()) {
            if (allTimeObservable == null) {
                allTimeObservable = observable.doOnError(e -> allTimeObservable = null).replay(1).autoConnect();
            }

            return allTimeObservable;
        } else {
            if (timeframe.equals(LeaderboardPeriod.ALL_TIME)) {
                return observable;
            } else {
                return Observable.empty();
            }
        }
    }

    private boolean isSelectedTimeframe(Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod> period) throws Exception {
        return Objects.equals(period.second, timeframe);
    }

    private static LifeWorksResponse<Leaderboard> extractResponse(Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod> response) throws Exception {
        return response.first;
    }

    /**
     * Tags each response with its period so the merged stream can be filtered.
     */
    private static Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod> toLastMonthResponse(LifeWorksResponse<Leaderboard> leaderboardResponse) throws Exception {
        return Pair.create(leaderboardResponse, LeaderboardPeriod.LAST_MONTH);
    }

    private static Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod> toThisMonthResponse(LifeWorksResponse<Leaderboard> leaderboardResponse) throws Exception {
        return Pair.create(leaderboardResponse, LeaderboardPeriod.THIS_MONTH);
    }

    private static Pair<LifeWorksResponse<Leaderboard>, LeaderboardPeriod> toAllTimeResponse(LifeWorksResponse<Leaderboard> leaderboardResponse) throws Exception {
        return Pair.create(leaderboardResponse, LeaderboardPeriod.ALL_TIME);
    }

    private void clearPaginators() {
        // Resets all three offsets; resetLeaderboard instead resets only the selected period.
        thisMonthPaginator.restoreDefaultOffset();
        allTimePaginator.restoreDefaultOffset();
        lastMonthPaginator.restoreDefaultOffset();
    }

    @Override
    public void onRecognitionSent(ArrayList<String> userId) {
        // Only all-time and this-month listings are reloaded after recognition is sent, and only
        // when at least one user id is given; a last-month listing is left as is.
        if ((timeframe == LeaderboardPeriod.ALL_TIME || timeframe == LeaderboardPeriod.THIS_MONTH) && !userId.isEmpty()) {
            resetLeaderboard();
            getView().hideLoadingIndicator();
        }
    }

    @Override
    public void resetLeaderboard() {
        // Returns the selected period to a first-page state with header and own-position row
        // rebuilt and its cached first page discarded, so the next loadData fetches fresh data;
        // other periods keep their offsets and caches.
        lastPage = false;
        showHeader = true;
        myRankAdded = false;
        resetPaginators(timeframe);
        clearObservable(timeframe);
    }

    /**
     * Nulling the cache makes the next first-page load of that period request again.
     */
    private void clearObservable(LeaderboardPeriod timeframe) {
        switch (timeframe) {
            case ALL_TIME:
                allTimeObservable = null;
                break;
            case THIS_MONTH:
                thisMonthObservable = null;
                break;
            case LAST_MONTH:
                lastMonthObservable = null;
                break;
        }
    }

    private void resetPaginators(LeaderboardPeriod timeframe) {
        switch (timeframe) {
            case ALL_TIME:
                allTimePaginator.restoreDefaultOffset();
                break;
            case THIS_MONTH:
                thisMonthPaginator.restoreDefaultOffset();
                break;
            case LAST_MONTH:
                lastMonthPaginator.restoreDefaultOffset();
                break;
        }
    }
}
