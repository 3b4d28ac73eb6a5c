/*
 * Runs EAP searches page by page and turns each response into a list of components for the view.
 * loadData starts a request only when the query is non-empty. Each response first updates the
 * stored filter options and the result count. It is then built into an optional filter header plus
 * divider, followed by article items or an empty-results view, and rendered together with a
 * last-page flag. Filter selections live in hub data under compositor keys and are sent with each
 * request. The offered filter options are kept in two lists, which a search reset clears along
 * with the selections.
 */
package app.eap.ui;

import android.content.Context;

import analytics.AnalyticsEventTracker;
import app.analytics.SearchbarSearch;
import app.components.DividerComponent;
import app.components.ErrorViewComponent;
import app.components.SearchFilterComponent;
import app.components2.ComponentWrapper;
import app.zentetix.ZenteTixSections;
import app.image.NorriToCallback;
import app.text3.StringUtilsKt;
import app.ui2.PlaceholderViews;

import autoclose.SearchPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchFilterType;
import com.lanmelix.android.lifeworksdata.eap.responses.EapSearchResults;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import eap.EapRepository;

import norrito.factory.ComponentDefinition;
import norrito.factory.ListItem;

import icons.IconResource;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.MapsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import spacing.Margin;

public final class EapSearchPresenter extends SearchPresenter<HubView> {
    /**
     * Injected by EapSearchPresenterFieldInjector and read via getDataManager, which throws if it
     * was never set.
     */
    @Inject
    public EapRepository mDataManager;
    @Inject
    public EapRouter mEapRouter;
    @Inject
    public AnalyticsEventTracker analyticsEventTracker;

    /**
     * Placeholder image palette passed to the article builder; it is reset before each load that
     * sends a request.
     */
    private final RoundRobin<IconResource> stateHolder = PlaceholderViews.INSTANCE.createImageColorPalette();

    /**
     * Filter options offered in the dialog, taken from a response; both lists stay empty until a
     * response supplies some.
     */
    private List<String> filterCategories = CollectionsKt.emptyList();
    private List<EapSearchFilterType> filterTypes = CollectionsKt.emptyList();

    private final void updateFilters(EapSearchResults results) {
        // Options are replaced only while no filter is selected and the response lists at least
        // one option. The results of a filtered search, or a response with no options, leave the
        // stored lists unchanged.
        if (countActiveFilters() == 0 && (!results.getFilterCategories().isEmpty() || !results.getFilterTypes().isEmpty())) {
            filterCategories = results.getFilterCategories();
            filterTypes = results.getFilterTypes();
        }
    }

    private final void resetFilters() {
        filterCategories = CollectionsKt.emptyList();
        filterTypes = CollectionsKt.emptyList();
    }

    private final String getFilteredCategories() {
        // A missing entry or a non-String value yields an empty string, which counts as no
        // category filter.
        Object value = getHubData().get("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_CATEGORIES_KEY");
        String categories = null;
        if (!(value instanceof String)) {
            value = null;
        }
        String savedCategories = (String) value;
        if (savedCategories != null) {
            categories = savedCategories;
        }
        return categories != null ? categories : "";
    }

    private final int countActiveFilters() {
        int typeFilters = 0;
        // Counts filter kinds, not selected values, so the result is 0, 1 or 2; for example, a
        // non-empty category string with an empty type string gives 1.
        int categoryFilters = getFilteredCategories().length() > 0 ? 0 + 1 : 0;
        if (getFilteredTypes().length() > 0) {
            typeFilters = 1;
        }
        return categoryFilters + typeFilters;
    }

    private final String getFilteredTypes() {
        // Same rule as getFilteredCategories: an absent or non-String value means an empty string.
        Object value = getHubData().get("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_TYPES_KEY");
        String types = null;
        if (!(value instanceof String)) {
            value = null;
        }
        String savedTypes = (String) value;
        if (savedTypes != null) {
            types = savedTypes;
        }
        return types != null ? types : "";
    }

    /**
     * When there are no articles, the empty-results view takes their place, but only if firstPage is true.
     * The caller passes true on the first page only, so an empty later page adds nothing.
     */
    private final Observable<ListItem> getArticleItems(final EapSearchResults eapSearchResults, final boolean firstPage) {
        Observable observable = ZenteTixSections.INSTANCE.getEapArticles(eapSearchResults.getFoundArticles(), getEapRouter(), stateHolder, true, false).switchIfEmpty(getEmptyResultsItems(firstPage));
        return observable;
    }

    /**
     * Emits a SearchFilterComponent and then a divider, or nothing when the predicate rejects the
     * results.
     */
    private final Observable<ComponentWrapper> getFilterItems(final EapSearchResults eapSearchResults, final LifeWorksPaging lifeWorksPaging) {
        Observable<ComponentWrapper> observable = Observable.just(eapSearchResults).filter(new Predicate<EapSearchResults>() {

            // The filter header is only shown on the first page and when there is something to filter by.
            @Override
            public final boolean test(EapSearchResults eapSearchResults2) {
                EapSearchPresenter presenter = EapSearchPresenter.this;
                boolean showHeader = false;
                // Null paging counts as not the first page, so no header is shown.
                if (lifeWorksPaging != null ? lifeWorksPaging.isFirstPage() : false) {
                    if (!presenter.filterCategories.isEmpty() || !presenter.filterTypes.isEmpty()) {
                        showHeader = true;
                    }
                }
                return showHeader;
            }
        }).flatMap(new Function<EapSearchResults, ObservableSource<? extends ComponentWrapper>>() {

            @Override
            public final ObservableSource<? extends ComponentWrapper> apply(EapSearchResults results) {
                final EapSearchPresenter presenter = EapSearchPresenter.this;
                ObservableSource[] observableSourceArr = new ObservableSource[2];
                // Total result count from paging, or 0 without paging; activeFilterCount is 0 to
                // 2, taken from countActiveFilters.
                int totalCount = lifeWorksPaging != null ? lifeWorksPaging.getTotalCount() : 0;
                int activeFilterCount = presenter.countActiveFilters();
                Margin.All all = new Margin.All(new DimenRes(com.lanmelix.android.R.dimen.xsmall));
                // The filter option is enabled only when both option lists are non-empty, whereas
                // showing the header needs just one of them.
                boolean showFilterOption = !presenter.filterCategories.isEmpty() && !presenter.filterTypes.isEmpty();
                String label = presenter.filterCategories + "+" + presenter.filterTypes;

                // Opens the filter dialog with both option lists and the current selections. The
                // selection keys match those that getFilteredTypes and getFilteredCategories read
                // back from hub data.
                final class OpenFilterDialogAction extends Lambda implements Function1 {
                    OpenFilterDialogAction() {
                        super(1);
                    }

                    public final void invoke(Context context) {
                        presenter.getEapRouter().goToEapSearchFilterDialog(context,
                                MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;ALL_CATEGORIES_KEY",
                                        presenter.filterCategories),
                                        TuplesKt.to("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;ALL_TYPES_KEY", presenter.filterTypes),
                                        TuplesKt.to("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_TYPES_KEY",
                                                presenter.getFilteredTypes()),
                                        TuplesKt.to("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_CATEGORIES_KEY",
                                                presenter.getFilteredCategories())));
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((Context) o);
                        return Unit.INSTANCE;
                    }
                }

                observableSourceArr[0] = Observable.just(new ComponentWrapper(new SearchFilterComponent("SearchFilterComponent", totalCount, activeFilterCount, all, showFilterOption, new NorriToCallback(label, new OpenFilterDialogAction()))));
                observableSourceArr[1] = Observable.just(new ComponentWrapper(new DividerComponent("FilterDividerComponent", new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)), new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.divider_color_contour)), Margin.Zero.ZERO)));
                // concatArray keeps the order: the filter component first, then the divider.
                return Observable.concatArray(observableSourceArr);
            }
        });
        return observable;
    }

    /**
     * Emits one empty-results view when show is true, and nothing when it is false.
     */
    private final Observable<ComponentDefinition<?>> getEmptyResultsItems(boolean show) {
        Observable map = Observable.just(Boolean.valueOf(show)).filter(it -> it)
                .map(it -> new ErrorViewComponent("EapEmptySearchResults", PlaceholderViews.INSTANCE.createNoResultsState()));
        return map;
    }

    /**
     * Sends the query, the selected types and categories, and the current pagination offset and
     * limit as strings. The response updates filter state in doOnSuccess before buildPageItems
     * runs, so the header already sees the new options. Any error from the request or from the
     * build goes to onError.
     */
    private final Disposable loadSearchResults() {
        EapSearchPresenter presenter = this;
        Disposable subscribe = getDataManager()
                .searchEap(getQuery(), StringUtilsKt.emptyToNull(getFilteredTypes()), StringUtilsKt.emptyToNull(getFilteredCategories()),
                        String.valueOf(getPagination().getOffset()), String.valueOf(getPagination().getLimit()))
                .doOnSuccess(response -> onSearchResponse(presenter, response))
                .flatMap(response -> buildPageItems(presenter, response))
                .subscribe(pair -> showPage(presenter, pair), e -> presenter.onError(e));
        return subscribe;
    }

    private static final void onSearchResponse(EapSearchPresenter presenter, LifeWorksResponse response) {
        presenter.updateFilters((EapSearchResults) response.getBody());
        presenter.updateResultCountFromPaging(response.getPaging());
    }

    private static final SingleSource<Pair> buildPageItems(EapSearchPresenter presenter, LifeWorksResponse response) {
        LifeWorksPaging paging = response.getPaging();
        // Without paging, the page is treated as the last one and, below, as not the first, so
        // neither a filter header nor an empty-results view is added.
        Single<Boolean> single = Single.just(paging == null ? true : paging.isLastPage());
        ObservableSource[] sources = new ObservableSource[2];
        sources[0] = presenter.getFilterItems((EapSearchResults) response.getBody(), response.getPaging());
        EapSearchResults body = (EapSearchResults) response.getBody();
        LifeWorksPaging paging1 = response.getPaging();
        sources[1] = presenter.getArticleItems(body, paging1 != null ? paging1.isFirstPage() : false);
        // Zips the last-page flag with the filter items and then the article items, collected into
        // one list. For example, a first page with stored options and no articles yields the
        // filter component, the divider and the empty-results view.
        return Single.zip(single, Observable.concatArray(sources).toList(), (isLastPage, items) -> new Pair<>(isLastPage, items));
    }

    private static final void showPage(EapSearchPresenter presenter, Pair pair) {
        // Pagination advances before rendering, so the next request uses the following offset; a
        // search event is tracked for every page shown, not only the first.
        presenter.getPagination().nextPage();
        presenter.renderNorriToComposer(presenter.addComposables((List) pair.getSecond()), (Boolean) pair.getFirst());
        presenter.getAnalyticsEventTracker().trackEvent(SearchbarSearch.INSTANCE.buildEvent(presenter.getQuery()));
    }

    private final void clearSavedFilters() {
        // Removes both selections, so the next request is sent unfiltered.
        getHubData().remove("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_TYPES_KEY");
        getHubData().remove("com.lanmelix.android.life.eap.compositor.EapSearchFilterCompositor;FILTERED_CATEGORIES_KEY");
    }

    public final AnalyticsEventTracker getAnalyticsEventTracker() {
        AnalyticsEventTracker analyticsEventTracker = this.analyticsEventTracker;
        if (analyticsEventTracker != null) {
            return analyticsEventTracker;
        }
        // Throws UninitializedPropertyAccessException when the field was never injected, so the
        // return is not reached; the other getters here follow the same rule.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsEventTracker");
        return null;
    }

    @Override
    public void handleAction(ComponentVisitor componentVisitor) {
        componentVisitor.visit(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // An empty query sends no request and shows the view's error state instead.
        if (getQuery().length() > 0) {
            stateHolder.reset();
            getCompositeDisposable().add(loadSearchResults());
            return;
        }

        HubView hubView = getView();
        if (hubView != null) {
            hubView.showError();
        }
    }

    public final EapRepository getDataManager() {
        EapRepository eapRepository = this.mDataManager;
        if (eapRepository != null) {
            return eapRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataManager");
        return null;
    }

    public final EapRouter getEapRouter() {
        EapRouter eapRouter = this.mEapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapRouter");
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.EapSearch.INSTANCE;
    }

    @Override
    protected void onSearchReset() {
        // Clears both the selections in hub data and the stored options; with no filter active and
        // the lists empty, the next response may set new options.
        clearSavedFilters();
        resetFilters();
    }
}
