package app.pelvilin.presenters;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.pelvilin.mvp.views.ChallengeDetailView;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Handles displaying information shown on components
 * implementing {@link ChallengeDetailView}.
 */
public class PelvilinFeedbackPresenter extends BasePresenter<ChallengeDetailView> {

  /**
   * Default and only constructor.
   *
   * @param compositeDisposable
   * @param errorPresenter
   */
  @Inject
  public PelvilinFeedbackPresenter(CompositeDisposable compositeDisposable, ErrorPresenter errorPresenter) {
    super(
            compositeDisposable,
            errorPresenter
    );
  }

  /**
   * Nothing to set up on attach; the view changes only through setSelected.
   */
  @Override
  public void onAttach() {

  }

  @Override
  public AnalyticScreen getAnalyticsScreen() {
    return AnalyticScreen.PelvilinFeedback.INSTANCE;
  }

  /**
   * Passes the selected state to the view.
   *
   * @param selected
   */
  public void setSelected(boolean selected) {
    // Forwards the value unchanged to the view; no selection state is kept here.
    getView().onFeedbackSelected(selected);
  }
}
