package app.pelvilin.presenters;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.pelvilin.parameters.UpdateActiveCategoryBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.pelvilin.mvp.views.ChallengeStrategy;

import app.errors.ErrorPresenter;
import user.UserDataManager;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Handles logic for choosing the active category of a series.
 * Interprets the data into displays on the {@link ChallengeStrategy}.
 *
 * @see BasePelvilinPresenter
 */
public class PelvilinCategoryPresenter extends BasePelvilinPresenter<ChallengeStrategy> {

  /**
   * Built on first use and then reused, so repeated selections share one profile fetch.
   */
  private Observable<Profile> profileObservable;
  private List<PelvilinCategory> categoryList;

  /**
   * Primary construction for {@link Inject}.
   *
   * @param repository          The {@link UserDataManager}.
   * @param compositeDisposable A {@link CompositeDisposable}.
   * @param errorPresenter      Error Presenter.
   */
  @Inject
  public PelvilinCategoryPresenter(
      final UserDataManager repository,
      final CompositeDisposable compositeDisposable,
      final ErrorPresenter errorPresenter
  ) {
    super(
        repository,
        compositeDisposable,
        errorPresenter
    );
  }

  private Observable<Profile> getProfileObservable() {

    if (profileObservable == null) {
      // Subscribes upstream once, on the first subscriber, and replays the last result to later
      // ones. A failed fetch is dropped, so the next call fetches again.
      profileObservable = repository.getProfileWithFallback()
          .toObservable()
          .doOnError(e -> profileObservable = null)
          .replay(1)
          .autoConnect();
    }

    return profileObservable;
  }

  private CompletableSource updateActiveCategory(final String activeId, final Profile profile) throws Exception {

    return repository.updateActiveCategory(
        profile.getId(),
        new UpdateActiveCategoryBody().withCategoryId(activeId)
    );
  }

  @Override
  public void onAttach() {
    super.onAttach();
    getView().setContinueLabel(seriesTitle);
    // setCategoryInfo must run before attach because categoryList is read here.
    showCategories();
  }

  /**
   * Needs at least two categories; index 0 is never shown. With exactly 2, the third slot is
   * hidden.
   */
  private void showCategories() {

    // Shows the second category, and the third one if the list has it.

    getView().showCategory(categoryList.get(1));

    if (categoryList.size() >= 3) {
      getView().showCategory(categoryList.get(2));
    } else {
      getView().hideOtherInterestsItem();
    }
  }

  private void reloadProfile() {
    repository.fetchProfile()
        .subscribe(new SingleObserver<LifeWorksResponse<Profile>>() {
          @Override
          public void onSubscribe(@NonNull final Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onSuccess(@NonNull final LifeWorksResponse<Profile> response) {
            // Success only calls showSuccess; setLoading(false) is called on the error paths only.
            getView().onDone();
          }

          @Override
          public void onError(@NonNull final Throwable e) {
            getView().setLoadingVisible(false);
            showFailure(e);
          }
        });
  }

  /**
   * Supply details for the series following a category confirmation,
   * such as the series name and related categories.
   *
   * @param seriesName     The information to set
   * @param seriesCategory The list of {@link PelvilinCategory}
   * @param flag           A flag controlling the visibility of the category names.
   */
  public void setCategoryInfo(String seriesName, List<PelvilinCategory> seriesCategory, boolean flag) {
    // Stores the title and flag in the base class; here the flag controls whether category names
    // are visible.
    super.setSeriesInfo(
        seriesName,
        flag
    );
    // Kept by reference; showCategories reads indexes 1 and 2 from it.
    categoryList = seriesCategory;
  }

  /**
   * The category name is set on visibility based on the series flag.
   */
  public void showCategoryNames() {
    getView().setSkipLinkVisible(seriesFlag);
  }

  /**
   * Sets a selected category as the active category on the profile.
   *
   * @param activeId The category ID of the topic selected by the user.
   */
  public void selectCategory(final String activeId) {

    // Loading stays on until the profile reload succeeds or either step fails.
    getView().setLoadingVisible(true);

    getProfileObservable()
        .flatMapCompletable(p -> updateActiveCategory(activeId, p))
        .subscribe(
            new CompletableObserver() {
              @Override
              public void onSubscribe(@NonNull final Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onComplete() {
                // The refresh runs only after the update has completed.
                reloadProfile();
              }

              @Override
              public void onError(@NonNull final Throwable e) {
                getView().setLoadingVisible(false);
                showFailure(e);
              }
            }
        );
  }
}
