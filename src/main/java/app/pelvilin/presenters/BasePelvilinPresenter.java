/*
 * Shared base for the series screens' presenters: keeps a user data repository plus a series title
 * and flag that subclasses read, and on attach fills the view's completion texts from the title.
 * The title and flag are only set through setSeriesInfo, so it has to run before onAttach or the
 * view receives a null title.
 */
package app.pelvilin.presenters;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinSeriesBaseView;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;
import user.UserDataManager;
import feature.FeatureFlag;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Handles common logic between series and categories
 * @param <VIEW> View to update.
 */
public abstract class BasePelvilinPresenter<VIEW extends PelvilinSeriesBaseView>
    extends BasePresenter<VIEW> {

  protected UserDataManager repository;
  protected String seriesTitle;

  /**
   * Pass-thru constructor.
   *
   * @param repository
   * @param compositeDisposable
   * @param errorPresenter
   */
  public BasePelvilinPresenter(
      final UserDataManager repository,
      final CompositeDisposable compositeDisposable,
      final ErrorPresenter errorPresenter
  ) {
    super(
        compositeDisposable,
        errorPresenter
    );

    this.repository = repository;
  }

  @Override
  public void onAttach() {
    getView().showWellDoneText(seriesTitle);
    getView().showCompletedTitle();
  }

  @Override
  public AnalyticScreen getAnalyticsScreen() {
    return AnalyticScreen.PelvilinSeriesReflection.INSTANCE;
  }

  /**
   * Shows the empty state with the maximum number of categories.
   */
  public void showEmptyState() {
    Integer maxCategories = FeatureFlag.PELVILIN_MAX_CATEGORIES.getIntValue();
    // A missing flag value is sent to the view as 0 rather than unboxing null.
    getView().onProgressChanged(maxCategories != null ? maxCategories : 0);
  }

  /**
   * Read by subclasses to decide what the view shows; false until setSeriesInfo is called.
   */
  protected boolean seriesFlag;

  public void setSeriesInfo(String title, boolean flag) {
    seriesTitle = title;
    this.seriesFlag = flag;
  }
}
