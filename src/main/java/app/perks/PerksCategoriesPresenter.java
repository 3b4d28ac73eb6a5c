/*
 * Loads perks categories when the view attaches, turns each CategoriesItem into a
 * CategoryItemModel bound to the URI router, and pushes the resulting list to the view. The
 * repository result passes through an ObservableCache owned by the presenter, and refresh clears
 * that cache before loading again. Subscriptions go into the CompositeDisposable shared with
 * BasePresenter, and every view call is skipped when no view is attached.
 */
package app.perks;

import data.cache.ObservableCache;
import perks.home.category.CategoryItemModel;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;
import com.lanmelix.android.brabevo.mvp.views.BrabeVoView;

import app.errors.ErrorPresenter;
import app.logout.ObservableExtensionsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import app.perks.repo.PerksRepository;
import app.presenter.BasePresenter;
import app.routing.UriRouter;

public final class PerksCategoriesPresenter extends BasePresenter<BrabeVoView> {

    private final PerksRepository perksDataManager;
    private final UriRouter uriRouter;
    private final CompositeDisposable compositeDisposable;
    /**
     * Created in the constructor and kept for the presenter's lifetime; only refresh clears it.
     */
    private final ObservableCache<List<CategoriesItem>> perksCategoryData;

    @Inject
    public PerksCategoriesPresenter(PerksRepository perksDataManager,
                                    UriRouter uriRouter,
                                    CompositeDisposable compositeDisposable,
                                    ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        this.perksDataManager = perksDataManager;
        this.uriRouter = uriRouter;
        this.compositeDisposable = compositeDisposable;

        this.perksCategoryData = new ObservableCache<>();
    }

    @Override public void onAttach() {
        loadCategories();
    }

    private void loadCategories() {
        // The repository call yields a Single; it is turned into an Observable and unwrapped to
        // the response body before the cache receives it.
        Disposable loadCategoriesDisposable = perksCategoryData
                .cache(
                        perksDataManager
                                .getCategories()
                                .toObservable()
                                .map(it -> it.getBody()))
                .map(it -> {
                    // Initial capacity is the category count, or 10 when the Kotlin helper cannot
                    // read a size because the value is not a Collection.
                    List<CategoryItemModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                    for (CategoriesItem categoriesItem : it) {
                        models.add(new CategoryItemModel(categoriesItem, uriRouter));
                    }
                    return models;
                })
                .doFinally(() -> hideLoading())
                .subscribe(
                        model -> showCategories(model),
                        error -> {
                            // On error the failure is reported through the base presenter, and the
                            // view, if attached, switches to its empty state.
                            showFailure(error);
                            BrabeVoView view = getView();
                            if (view != null) {
                                view.showEmptyState();
                            }
                        }
                );
        // Tying the subscription to the shared CompositeDisposable lets it be disposed together
        // with the presenter's other work.
        ObservableExtensionsKt.addTo(loadCategoriesDisposable, compositeDisposable);
    }

    private void showCategories(List<CategoryItemModel> model) {
        BrabeVoView view = getView();
        if (view != null) {
            // The view gets a fresh copy of the list, not the list built in the map step.
            view.showCategories(new ArrayList<>(model));
        }
    }

    private void hideLoading() {
        BrabeVoView view = getView();
        if (view != null) {
            view.hideRefreshing();
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.PerksCategories.INSTANCE;
    }

    /**
     * Order matters here: the cache is cleared before loadCategories subscribes to it again.
     */
    public final void refresh() {
        perksCategoryData.clear();
        loadCategories();
    }
}
