package app.pelvilin.presenters;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.pelvilin.mvp.views.WellbeingTopicSelectionView;

import app.errors.ErrorPresenter;
import items.DataLoader;
import items.ListItem;
import app.presenter.BasePresenter;
import app.pelvilin.session.ToggleState;
import app.wellbeing2.PelvilinCategoryCallback;
import app.wellbeing3.WellbeingRepository;
import wellbeing.TopicItemFactory;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Handles logic for selecting pelvilin categories.
 */
public class PelvilinCategoriesPresenter extends BasePresenter<WellbeingTopicSelectionView>
    implements DataLoader, PelvilinCategoryCallback {

  private List<PelvilinCategory> categories;
  private WellbeingRepository repository;
  private int maxCategories;
  private TopicItemFactory categoryMapper;
  private final ToggleState preferences;

  /**
   * Creates the presenter for selecting pelvilin categories.
   * @param repository Wellbeing repository.
   * @param maxCategories Max number of selected categories.
   * @param selectedCategories List of already selected categories.
   */
  public PelvilinCategoriesPresenter(
      WellbeingRepository repository,
      int maxCategories,
      List<PelvilinCategory> selectedCategories,
      final TopicItemFactory categoryMapper,
      final CompositeDisposable compositeDisposable,
      final ErrorPresenter errorPresenter,
      final ToggleState preferences
  ) {
    super(
            compositeDisposable,
            errorPresenter
    );

    // The list is kept by reference, so adding and removing categories changes the caller's list
    // too.
    categories = selectedCategories;
    this.repository = repository;
    this.maxCategories = maxCategories;
    this.categoryMapper = categoryMapper;
    this.preferences = preferences;
  }

  @Override
  public void loadData() {
    loadCategories();
  }

  @Override
  public void onAttach() {
    getView().onTopicSelectionChanged(this);
  }

  @Override
  public AnalyticScreen getAnalyticsScreen() {
    return AnalyticScreen.PelvilinCategories.INSTANCE;
  }

  public void retry() {
    loadData();
  }

  /**
   * Returns true if category was added and false if category max has been exceeded.
   * @param category Category to be added.
   * @return true if category was added false if category max has been exceeded.
   */
  private boolean addCategory(final PelvilinCategory category) {
    final boolean added;

    // With maxCategories 3 and 3 already selected, the add is refused and the view is shown the
    // limit. A limit of 0 or less refuses every add.
    if (categories.size() < maxCategories) {
      categories.add(category);
      added = true;
    } else {
      getView().showMaxSelectedWarning(maxCategories);
      getView().announceMaxSelected(maxCategories);
      added = false;
    }

    // Runs on both branches so the empty state always matches the list size.
    updateEmptyState();

    return added;
  }

  /**
   * Removes a category and enables adding again while below the maximum.
   * @param category Category to remove.
   */
  private void removeCategory(final PelvilinCategory category) {
    // Removes the first equal element. If the category is not in the list, nothing is removed but
    // the view is still updated.
    categories.remove(category);

    updateEmptyState();

    // Adding is enabled again only while the list is below the maximum.
    if (categories.size() < maxCategories) {
      getView().hideSnackbar();
    }
  }

  private void updateEmptyState() {
    if (categories.size() == 0) {
      getView().hideLoading();
    } else {
      getView().showLoading();
    }
  }

  // Helpers

  private void loadCategories() {
    // Fetches only when the flag is false. A successful fetch sets it to true, so later refreshes
    // are filtered out and complete without showing anything.
    preferences.observeEnabled()
        .filter(enabled -> isNotCached(enabled))
        .flatMap(enabled -> fetchMaybeCategories(enabled))
        .subscribe(new MaybeObserver<List<ListItem>>() {

      @Override
      public void onSubscribe(@NonNull final Disposable disposable) {
        addDisposable(disposable);
      }

      @Override
      public void onSuccess(@NonNull final List<ListItem> listItems) {
        getView().showTopics(listItems, true);
      }

      @Override
      public void onError(@NonNull final Throwable throwable) {
        // Reports the failure and switches the view to its error state; retry() fetches again.
        showFailure(throwable);
        getView().showRetryButton();
      }

      // Reached when the flag was already true and nothing was fetched; the view is left as it is.
      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Keeps the emission only when the flag is false. Unboxing a null flag throws
   * NullPointerException.
   */
  private static boolean isNotCached(final Boolean c) throws Exception {
    return !c;
  }

  /**
   * The flag value is ignored; it only decides whether the fetch runs.
   */
  private MaybeSource<List<ListItem>> fetchMaybeCategories(final Boolean c) throws Exception {
    return fetchCategories().toMaybe();
  }

  /**
   * Each category becomes a list item with this presenter as its callback. The flag is set only
   * after the whole list is built.
   */
  private Single<List<ListItem>> fetchCategories() {
    return repository.getPelvilinCategories()
        .flatMapObservable(PelvilinCategoriesPresenter::toCategoryStream)
        .map(this::mapCategory)
        .toList()
        .doOnSuccess(this::saveCategories);
  }

  private static ObservableSource<PelvilinCategory> toCategoryStream(
      final LifeWorksResponse response
  ) throws Exception {
    // The body is cast to an Iterable of categories, so any other body type throws
    // ClassCastException.
    return Observable.fromIterable((Iterable<PelvilinCategory>) response.getBody());
  }

  private ListItem mapCategory(
      final PelvilinCategory category) throws Exception {
    return categoryMapper.createTopicItem(
        category,
        this
    );
  }

  /**
   * The list is ignored; only the flag is set, so the next refresh skips fetching.
   */
  private void saveCategories(final List list) throws Exception {
    preferences.setEnabled(true);
  }

  /**
   * Displays a category as selected or unselected.
   * @param category Category to be clicked or unclicked.
   * @param position Position of category in adapter.
   * @param selected If the category was already selected.
   * @param callback Callback notified of the change.
   */
  @Override
  public void showCategory(final PelvilinCategory category,
                           final int position,
                           final boolean selected,
                           final PelvilinCategoryCallback.ActionCallback callback) {

    // A selected category is always removed. An unselected one is added only while below the
    // maximum, and the callback gets nothing when the add is refused.
    if (selected) {
      removeCategory(category);
      callback.onCancel();
      getView().announceDeselected(category);
    } else {
      final boolean added = addCategory(category);
      if (added) {
        callback.onConfirm();
        getView().announceSelected(category);
      }
    }

    // Runs in every case, so the row is rebound even when an add was refused.
    getView().updateSelectionCount(position);
  }
}
