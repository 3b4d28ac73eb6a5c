/*
 * Drives a colleague picker that searches users page by page and keeps a separate list of chosen
 * colleagues. onAttach must run first: it caches the stored profile, subscribes to row selection
 * events and binds the search stream. Each term pushed into searchSubject waits for the profile,
 * then requests one page at the paginator's current offset. Every user is mapped to a row flagged
 * as already selected and as sharing the profile's group, and the rows are appended. Row taps come
 * back through selectionSubject, update selectedUsers and redraw the summary rows. loadData
 * re-sends the current term to fetch the next page.
 */
package app.colleagues;

import com.jakewharton.rxrelay2.PublishRelay;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.leaderboard.mvp.views.UserListView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.parameters.UserSearchParameters;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import app.company.model.CompanyInfo;
import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;
import app.rows.PickUserItem;
import app.rows.PickUserSummaryItem;

import feature.FeatureFlag;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import user.UserDataManager;

import kotlin.Triple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import items.DataLoader;

import paging.Paginator;

import kotlin.jvm.internal.Intrinsics;

public final class ColleagueSearchPresenter extends BasePresenter<UserListView>
        implements DataLoader {
    private final UserDataManager userDataManager;
    private final Paginator paginator;
    /**
     * Events emitted by the rows built here; the first value is the user and the second says
     * whether that user should now be selected.
     */
    private final PublishRelay<Triple<User, Boolean, Boolean>> selectionSubject;
    /**
     * Each accepted term starts a search; switchMap drops a search still in flight once a newer
     * term arrives.
     */
    private final PublishRelay<String> searchSubject;
    /**
     * Users of every loaded page, in row order, so a user's index here is its row position;
     * clearSearchState empties it.
     */
    private final List<User> searchResults;
    /**
     * Chosen colleagues in the order they were picked; applySelection never adds a user already
     * present.
     */
    private final List<User> selectedUsers;
    /**
     * Error marker. A mapped response never equals it: reachedEnd is false only when paging exists
     * with a total count above zero, so the third value cannot be 0.
     */
    private final Triple<List<PickUserItem>, Boolean, Integer> emptyResult;
    /**
     * Re-sent by loadData to fetch further pages of the same term.
     */
    private String currentSearchTerm;
    /**
     * Set after the first page of a non-empty term and cleared by setSearchTerm; while set, the
     * scroll in showResultCount and the retry in showLoadError are skipped.
     */
    private boolean searchPending;
    /**
     * Cached stored profile shared by all searches; set in onAttach and replaced after a failed
     * search.
     */
    private Single<Profile> profileCache;

    @Inject
    public ColleagueSearchPresenter(UserDataManager userDataManager,
            Paginator queryPaginator,
            CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        // The Kotlin null checks throw at once on a null argument rather than failing later in a
        // stream.
        Intrinsics.checkNotNullParameter(userDataManager, "userDataManager");
        Intrinsics.checkNotNullParameter(queryPaginator, "queryPaginator");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.userDataManager = userDataManager;
        this.paginator = queryPaginator;
        PublishRelay<Triple<User, Boolean, Boolean>> newSelectionSubject = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(newSelectionSubject,
                ("create<Triple<User, Boolean, Boolean>>()"));
        this.selectionSubject = newSelectionSubject;
        PublishRelay<String> newSearchSubject = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(newSearchSubject, ("create<String>()"));
        this.searchSubject = newSearchSubject;
        this.searchResults = new ArrayList();
        this.selectedUsers = new ArrayList();
        this.emptyResult = new Triple<>(CollectionsKt.emptyList(), false, 0);
        this.currentSearchTerm = "";
    }

    /**
     * Retry is offered only for a non-empty term whose first page has not yet arrived.
     */
    private final void showLoadError(String searchTerm) {
        if (!(searchTerm.length() > 0) || this.searchPending) {
            return;
        }
        getView().showRetry();
    }

    /**
     * Runs once per term. For example, a first page of "ann" with total 42 scrolls to 42 and sets
     * the flag, so later pages do not scroll again.
     */
    private final void showResultCount(String searchTerm, int total) {
        if (searchTerm.length() > 0 && !this.searchPending) {
            this.searchPending = true;
            getView().scrollToPosition(total);
        }
    }

    private final void showSearchHint(String searchTerm) {
        if (searchTerm.length() > 0) {
            getView().showEmptyState();
        }
    }

    private final void clearSearchState() {
        this.paginator.restoreDefaultOffset();
        this.searchResults.clear();
    }

    /**
     * With an empty or null term the list is alphabetical and limited to the user's group when
     * GROUPING is on; a non-empty term lifts that limit and searches everyone.
     */
    private final UserSearchParameters createParams(String searchTerm) {
        UserSearchParameters userSearchParameters = new UserSearchParameters();
        userSearchParameters.withMyGroupOnly(FeatureFlag.GROUPING.isEnabled());
        userSearchParameters.withOrder(UserSearchParameters.SortOrder.ALPHABETICAL);
        if (searchTerm == null || searchTerm.length() == 0) {
            return userSearchParameters;
        }
        userSearchParameters.withMyGroupOnly(false);
        userSearchParameters.withSearchTerm(searchTerm);
        return userSearchParameters;
    }

    /**
     * A missing paging block counts as the end. Otherwise the end is reached on the last page or
     * when the total is not above this page's size, e.g. total 20 with 20 users returns true.
     */
    private final boolean hasReachedEnd(LifeWorksPaging paging, int total) {
        if (paging == null) {
            return true;
        }
        return paging.isLastPage() || paging.getTotalCount() <= total;
    }

    /**
     * All three conditions must hold, so with GROUPING off no user is marked as sharing a group.
     */
    private final boolean sharesGroup(CompanyInfo userGroup, CompanyInfo profileGroup) {
        return userGroup != null && profileGroup != null && FeatureFlag.GROUPING.isEnabled() &&
                CompanyInfo.COMPARATOR.isSameCompany(userGroup, profileGroup);
    }

    /**
     * Sizes before and after applySelection detect the selection turning empty or non-empty. The
     * user is then looked up by equals in searchResults, and only the first match is refreshed
     * with the triple as payload; a user not in the loaded results, such as one set through
     * setSelectedUsers, changes no row.
     */
    private void onUserSelected(ColleagueSearchPresenter colleagueSearchPresenter,
            Triple triple) {
        int oldSize = colleagueSearchPresenter.selectedUsers.size();
        Intrinsics.checkNotNullExpressionValue(triple, "triple");
        colleagueSearchPresenter.applySelection(triple);
        int newSize = colleagueSearchPresenter.selectedUsers.size();
        Iterator iterator = colleagueSearchPresenter.searchResults.iterator();
        int index = -1;
        int position = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (Intrinsics.areEqual((User) iterator.next(), triple.getFirst())) {
                    index = position;
                    break;
                }
                position++;
            } else {
                break;
            }
        }
        if (index != -1) {
            colleagueSearchPresenter.getView().notifyItemChanged(index, triple);
        }
        colleagueSearchPresenter.updateHasSelection();
        colleagueSearchPresenter.updateEmptyState(oldSize, newSize);
    }

    /**
     * Rebuilds the summary rows from selectedUsers, binding each to selectionSubject so a tap
     * there also reaches onUserSelected.
     */
    private final void publishSelection() {
        getView().hideEmptyState();
        UserListView view = getView();
        List<User> list = this.selectedUsers;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (User user : list) {
            items.add(new PickUserSummaryItem(user, this.selectionSubject));
        }
        view.showUserItems(items);
        getView().setEmptyVisible(!this.selectedUsers.isEmpty());
    }

    /**
     * Clearing the flag lets the new term get its own scroll and retry handling.
     */
    private void setSearchTerm(String searchTerm) {
        this.currentSearchTerm = searchTerm;
        this.searchPending = false;
    }

    /**
     * Acts only on a transition: 0 to 2 ends in notifyDataSetChanged, 1 to 0 ends in showError, 2
     * to 3 does nothing.
     */
    private void updateEmptyState(int oldSize, int newSize) {
        if (oldSize == 0 && newSize > 0 || oldSize >= 1 && newSize == 0) {
            if (this.selectedUsers.isEmpty()) {
                getView().showError();
            } else {
                getView().notifyDataSetChanged();
            }
        }
    }

    /**
     * Errors are turned into emptyResult inside searchForProfile, so the stream stays subscribed,
     * and the subscribe error handler does nothing.
     */
    private void bindSearchStream() {
        addDisposable(this.searchSubject
                .switchMap(searchTerm -> searchForProfile(this, searchTerm))
                .doOnNext(triple -> onSearchStart(this, (Triple) triple))
                .subscribe(triple -> onSearchResult(this, (Triple) triple),
                        throwable -> ignoreError((Throwable) throwable)));
    }

    private static final void onSearchResult(ColleagueSearchPresenter colleagueSearchPresenter,
            Triple triple) {
        // A failed search emits the empty result, which is not shown
        if (Intrinsics.areEqual(triple, colleagueSearchPresenter.emptyResult)) {
            triple = null;
        }
        // The paginator advances only after a page was appended, so after an error loadData asks
        // for the same page again.
        if (triple != null) {
            colleagueSearchPresenter.getView().appendUsers((List) triple.getFirst(), (Boolean) triple.getSecond());
            colleagueSearchPresenter.publishSelection();
            colleagueSearchPresenter.getPaginator().nextPage();
            colleagueSearchPresenter.showResultCount(colleagueSearchPresenter.currentSearchTerm,
                    ((Number) triple.getThird()).intValue());
        }
    }

    private final void onSearchStart(ColleagueSearchPresenter colleagueSearchPresenter,
            Triple triple) {
        colleagueSearchPresenter.getView().hideProgress();
    }

    /**
     * Fails with Kotlin's uninitialized-property exception when onAttach has not set profileCache.
     * A failure here replaces the cache with a fresh cached read, because cache() would otherwise
     * replay the same error to every later search. The failure is then reported and emptyResult is
     * emitted.
     */
    private final ObservableSource searchForProfile(ColleagueSearchPresenter colleagueSearchPresenter,
            String searchTerm) {
        Single single = colleagueSearchPresenter.profileCache;
        if (single == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileFromDatabaseCache");
            single = null;
        }
        return single.flatMap((Function<Profile, SingleSource>) profile -> {
            return requestSearch(colleagueSearchPresenter, searchTerm, profile);
        }).doOnError(throwable -> {
            colleagueSearchPresenter.profileCache =
                    colleagueSearchPresenter.userDataManager.getStoredProfile().cache();
            onSearchError(colleagueSearchPresenter, searchTerm, (Throwable) throwable);
        }).onErrorReturnItem(colleagueSearchPresenter.emptyResult).toObservable();
    }

    /**
     * Request failures are reported and turned into emptyResult here, so they never reach the
     * error handler in searchForProfile.
     */
    private static final SingleSource requestSearch(ColleagueSearchPresenter colleagueSearchPresenter,
            String searchTerm,
            Profile profile) {
        return colleagueSearchPresenter.getUserDataManager().searchUsers(
                colleagueSearchPresenter.getPaginator().withPaging(colleagueSearchPresenter.createParams(searchTerm).getParams())).map(response -> {
            return mapResponse(colleagueSearchPresenter, profile, response);
        }).doOnError(throwable -> {
            onSearchError(colleagueSearchPresenter, searchTerm, throwable);
        }).onErrorReturnItem(colleagueSearchPresenter.emptyResult);
    }

    /**
     * Shows the loading view first; the retry depends on the term and the per-term flag.
     */
    private static final void onSearchError(ColleagueSearchPresenter colleagueSearchPresenter,
            String searchTerm,
            Throwable throwable) {
        colleagueSearchPresenter.getView().showLoading();
        colleagueSearchPresenter.showLoadError(searchTerm);
    }

    /**
     * Users are added to searchResults in page order so indices stay aligned with the appended
     * rows. For example, 20 users with a total of 45 on a page that is not the last give (20 rows,
     * false, 45); a missing paging block gives a total of 0.
     */
    private static final Triple mapResponse(ColleagueSearchPresenter colleagueSearchPresenter,
            Profile profile, LifeWorksResponse lifeWorksResponse) {
        Iterable<User> users = (Iterable) lifeWorksResponse.getBody();
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (User user : users) {
            Triple triple = new Triple(user, Boolean.valueOf(colleagueSearchPresenter.selectedUsers.contains(user)),
                    Boolean.valueOf(colleagueSearchPresenter.sharesGroup(user.getGroup(), profile.getGroup())));
            colleagueSearchPresenter.searchResults.add((User) triple.getFirst());
            items.add(new PickUserItem(triple, colleagueSearchPresenter.selectionSubject));
        }
        Boolean reachedEnd = Boolean.valueOf(colleagueSearchPresenter.hasReachedEnd(lifeWorksResponse.getPaging(), ((List) lifeWorksResponse.getBody()).size()));
        LifeWorksPaging paging = lifeWorksResponse.getPaging();
        return new Triple(items,
                reachedEnd,
                Integer.valueOf(paging == null ? 0 : paging.getTotalCount()));
    }

    private final void updateHasSelection() {
        getView().setRefreshing(!this.selectedUsers.isEmpty());
    }

    /**
     * A false flag removes the user and does nothing if it is absent; a true flag adds the user
     * only if missing. The summary rows are then redrawn as in publishSelection.
     */
    private final void applySelection(Triple<User, Boolean, Boolean> triple) {
        if (!triple.getSecond().booleanValue()) {
            this.selectedUsers.remove(triple.getFirst());
        } else if (triple.getSecond().booleanValue()) {
            if (!this.selectedUsers.contains(triple.getFirst())) {
                this.selectedUsers.add(triple.getFirst());
            }
        }
        getView().hideEmptyState();
        UserListView view = getView();
        List<User> list = this.selectedUsers;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (User user : list) {
            items.add(new PickUserSummaryItem(user, this.selectionSubject));
        }
        view.showUserItems(items);
        getView().setEmptyVisible(!this.selectedUsers.isEmpty());
    }

    public final Paginator getPaginator() {
        return this.paginator;
    }

    public final UserDataManager getUserDataManager() {
        return this.userDataManager;
    }


    /**
     * Hands the view a new list holding the current selection, so later edits to selectedUsers do
     * not change it.
     */
    public final void onConfirm() {
        this.paginator.restoreDefaultOffset();
        UserListView view = getView();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.selectedUsers);
        view.showUsers(arrayList);
    }

    /**
     * Drops the term and the loaded results and turns loading-more off.
     */
    public final void onCancel() {

        setSearchTerm("");

        clearSearchState();

        getView().showLoadingIndicator();
        getView().setLoadingMore(false);
    }


    /**
     * Term, flag, offset and results are reset before accept, because accept starts the search at
     * once through the relay and the request reads the paginator offset when it is built.
     */
    public final void onSearchTermChanged(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        setSearchTerm(searchTerm);
        clearSearchState();

        getView().showLoadingMore();
        getView().clearUsers();
        showSearchHint(searchTerm);
        this.searchSubject.accept(searchTerm);
    }

    @Override
    public void loadData() {
        this.searchSubject.accept(this.currentSearchTerm);
    }

    @Override
    public void onAttach() {
        updateHasSelection();
        if (this.profileCache == null) {

            Single<Profile> cache = this.userDataManager.getStoredProfile().cache();
            Intrinsics.checkNotNullExpressionValue(cache, ("userDataManager.profileFromDatabase.cache()"));
            this.profileCache = cache;
        }

        addDisposable(this.selectionSubject.subscribe(triple -> {
            this.onUserSelected(this, triple);
        }, this::showFailure));
        bindSearchStream();
        getView().setDataLoader(this);
    }

    /**
     * Replaces the selection by copying the elements without redrawing anything, so later changes
     * to the caller's list do not affect it.
     */
    public final void setSelectedUsers(List<User> colleagues) {
        Intrinsics.checkNotNullParameter(colleagues, "colleagues");
        this.selectedUsers.clear();
        this.selectedUsers.addAll(colleagues);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.NewRecognitionColleague.INSTANCE;
    }

    /**
     * Same reset as onCancel, except loading-more is turned on.
     */
    public final void enterSearchMode() {

        setSearchTerm("");

        getView().showLoadingIndicator();

        clearSearchState();

        getView().setLoadingMore(true);
    }

    private static final void ignoreError(Throwable throwable) {
    }
}
