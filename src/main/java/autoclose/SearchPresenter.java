/*
 * Search presenter that turns text pushed into a relay into debounced, normalized queries and
 * reloads results for them. attachView subscribes to the relay: each text item first runs
 * onQueryChanged at once to announce a search or show the too-short state, and after the debounce
 * quiet period onQueryUpdated runs on the main thread, clearing running work, storing the query
 * and, when it is long enough, resetting search state and calling loadData. resetSearch raises
 * flags that onResumeView later consumes to hide loading and announce the result count. Minimum
 * length and debounce time come from the shared hub data.
 */
package autoclose;

import com.jakewharton.rxrelay2.PublishRelay;

import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import extensions.StringExtensions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import paging.Paginator;

import app.ui2.PlaceholderViews;

public abstract class SearchPresenter<T extends HubView> extends NorriToPresenter<HubView> implements presenter.SearchablePresenter {
    /**
     * Both flags are raised by resetSearch and lowered by onResumeView once it acts on them.
     */
    private boolean pendingResultsAnnounce;
    private boolean pendingSearchStart;
    @Inject
    public Paginator pagination;
    private String query = "";
    /**
     * Held outside the composite, which onQueryUpdated clears for every query, so the query stream
     * survives those clears; only detachView disposes it.
     */
    private Disposable queryDisposable;
    /**
     * -1 means no count is known yet; onResumeView announces only other values.
     */
    private int resultCount = -1;
    @Inject
    public PublishRelay<String> searchQueryBus;
    @Inject
    public NorriToComposer norriToComposer;

    static {
        new Companion(null);
    }

    protected void onSearchReset() {
    }

    @Override
    protected void refreshHub(boolean refreshing, boolean doAsForceRefresh) {
        // Search state is reset before the view refresh, so the refresh starts from an empty
        // composer and the default page offset.
        resetSearch();
        super.refreshHub(refreshing, doAsForceRefresh);
    }

    @Override
    public void onError(Throwable throwable) {
        resetSearch();
        super.onError(throwable);
    }

    @Override
    public void onResumeView() {
        if (this.pendingSearchStart) {
            HubView hubView = getView();
            if (hubView != null) {
                hubView.hideLoading();
            }
            this.pendingSearchStart = false;
        }
        // Example: after resetSearch and updateResultCountFromPaging with a total of 12, the next
        // resume announces 12 and sets the count back to -1. While the count is still -1 the flag
        // stays raised for a later resume.
        if (this.pendingResultsAnnounce && this.resultCount != -1) {
            announceResultsCount();
            this.pendingResultsAnnounce = false;
            this.resultCount = -1;
        }
    }

    @Override
    public void loadData() {
        HubView hubView = getView();
        if (hubView != null) {
            hubView.showItem(PlaceholderViews.INSTANCE.createNoResultsState());
        }
    }

    @Override
    public void detachView() {
        // The query subscription is disposed after super has cleared the composite and the view;
        // attachView makes a new one on the next attach.
        super.detachView();
        Disposable disposable = this.queryDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final PublishRelay<String> getSearchQueryBus() {
        PublishRelay<String> listSubject = this.searchQueryBus;
        if (listSubject != null) {
            return listSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSearchQueryBus");
        return null;
    }

    public final Paginator getPagination() {
        Paginator paginator = this.pagination;
        if (paginator != null) {
            return paginator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPagination");
        return null;
    }

    /**
     * Clears composed items, returns paging to its default offset and marks the search start and
     * the result announcement as pending with no count known.
     */
    public final void resetSearch() {
        getNorriToComposer().clear();
        this.pendingSearchStart = true;
        getPagination().restoreDefaultOffset();
        this.pendingResultsAnnounce = true;
        this.resultCount = -1;
    }

    protected final void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    protected final void updateResultCountFromPaging(LifeWorksPaging lifeWorksPaging) {
        // A null paging gives 0, so the next resume announces zero results instead of waiting for
        // a count.
        this.resultCount = lifeWorksPaging == null ? 0 : lifeWorksPaging.getTotalCount();
    }

    public final NorriToComposer getNorriToComposer() {
        NorriToComposer norriToComposer2 = this.norriToComposer;
        if (norriToComposer2 != null) {
            return norriToComposer2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("norriToComposer");
        return null;
    }

    public final NorriToComposer addComposables(List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(list, "composablesList");
        getNorriToComposer().addAll(list);
        return getNorriToComposer();
    }

    public final String getQuery() {
        return this.query;
    }

    /**
     * Only an Integer stored under the key counts; anything else, including a Long, falls back to
     * 0, which lets every query through, even an empty one. Example: with 3 stored, "ab" fails and
     * "abc" passes.
     */
    private final boolean meetsMinChars(String query) {
        int length = query.length();
        Number defaultMinChars = 0;
        Object minCharsValue = getHubData().get("SEARCH_MIN_CHARS_NEEDED_BEFORE_EXECUTING_SEARCH_KEY");
        Number minChars = (Integer) (!(minCharsValue instanceof Integer) ? null : minCharsValue);
        return length >= (minChars != null ? minChars : defaultMinChars).intValue();
    }

    /**
     * Only a Long under the key counts, with 500 as the default; a stored value of 0 or less makes
     * onQueryChanged skip hiding progress.
     */
    private final boolean isDebounceEnabled() {
        Number defaultDebounce = 500L;
        Object debounceValue = getHubData().get("SEARCH_DEBOUNCE_TIME_IN_MILLISECONDS_KEY");
        Number debounce = (Long) (!(debounceValue instanceof Long) ? null : debounceValue);
        return (debounce != null ? debounce : defaultDebounce).longValue() > 0L;
    }

    public final void onQueryUpdated(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Clears the composite first, so work started for the previous query stops even when the
        // new query turns out too short.
        clearSubscriptions();
        // Compares the stored normalized query with the raw value before trimming; with "abc"
        // stored, "abc " still counts as changed and resets the search.
        boolean queryChanged = !Intrinsics.areEqual(this.query, value);
        String trimmed = StringsKt.trim(value).toString();
        this.query = StringExtensions.normalize(trimmed);
        if (meetsMinChars(this.query)) {
            if (queryChanged) {
                onSearchReset();
                resetSearch();
            }
            loadData();
        }
    }

    private final void clearSubscriptions() {
        getCompositeDisposable().clear();
    }

    private final void observeSearchQuery() {
        // doOnNext runs for every item before debouncing, so the search-started announcement is
        // immediate while the load waits for the quiet period.
        Observable<String> doOnNext = getSearchQueryBus().doOnNext(s -> onQueryChanged(this, s));
        Number defaultDebounce = 500L;
        Object debounceValue = getHubData().get("SEARCH_DEBOUNCE_TIME_IN_MILLISECONDS_KEY");
        Number debounce = (Long) (!(debounceValue instanceof Long) ? null : debounceValue);
        // Uses the same key and default as isDebounceEnabled. Example: "a", "ab" and "abc" pushed
        // within 500 ms give one onQueryUpdated call with "abc", 500 ms after the last push, on
        // the main thread.
        this.queryDisposable = doOnNext.debounce((debounce != null ? debounce : defaultDebounce).longValue(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> onDebouncedQuery(this, s));
    }

    private static final void onQueryChanged(SearchPresenter searchPresenter, String query) {
        Intrinsics.checkNotNullParameter(searchPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(query, "query");
        if (searchPresenter.meetsMinChars(query)) {
            searchPresenter.announceSearchStarted();
            if (searchPresenter.isDebounceEnabled()) {
                HubView hubView = searchPresenter.getView();
                if (hubView != null) {
                    hubView.hideProgress();
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when the query is shorter than the minimum.
        HubView hubView2 = searchPresenter.getView();
        if (hubView2 != null) {
            hubView2.showError();
        }
    }

    private static final void onDebouncedQuery(SearchPresenter searchPresenter, String query) {
        Intrinsics.checkNotNullParameter(searchPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(query, "query");
        searchPresenter.onQueryUpdated(query);
    }

    public final void submitQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // A PublishRelay delivers only to current subscribers, so text pushed while no view is
        // attached is dropped.
        getSearchQueryBus().accept(query);
    }

    /**
     * The search field's text as the user types it.
     */
    @Override
    public void onSearchQueryChanged(String query) {
        submitQuery(query);
    }

    private final void announceResultsCount() {
        HubView hubView = getView();
        if (hubView != null) {
            hubView.setTitle(new PluralString(R.plurals.accessibility_generic_search_fragment_search_number_results_found, this.resultCount, null, null, 12, null));
        }
    }

    private final void announceSearchStarted() {
        HubView hubView = getView();
        if (hubView != null) {
            hubView.setTitle(new StringRes(R.string.accessibility_generic_search_fragment_search_started));
        }
    }

    @Override
    public void attachView(HubView hubView) {
        Intrinsics.checkNotNullParameter(hubView, "mvpView");
        super.attachView(hubView);
        // Subscribes after super has stored the view, so the first item already finds it.
        observeSearchQuery();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
