package app.pelvilin.presenters;

import com.lanmelix.android.pelvilin.mvp.views.EndOfCategoryView;

import app.errors.ErrorPresenter;
import user.UserDataManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Handles the logic of the series view.
 *
 * @see BasePelvilinPresenter
 */
public class PelvilinSeriesPresenter extends BasePelvilinPresenter<EndOfCategoryView> {

  /**
   * Default constructor injection;
   * @param repository User data manager.
   * @param compositeDisposable {@link CompositeDisposable}.
   * @param errorPresenter Error Presenter.
   */
  @Inject
  public PelvilinSeriesPresenter(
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

  @Override
  public void onAttach() {
    // The base onAttach already sets the series title and shows content before this runs.
    super.onAttach();
    getView().showTitle(seriesTitle);
  }

  /**
   * Shows or hides skip based on the series flag set in {@link #setSeriesInfo(String, boolean)}.
   */
  public void showSeries() {
    // Uses the flag from setSeriesInfo; false until that is called.
    getView().setSkipVisible(seriesFlag);
  }
}
