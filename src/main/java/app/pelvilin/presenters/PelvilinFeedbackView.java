package app.pelvilin.presenters;

import com.lanmelix.android.pelvilin.mvp.views.PelvilinSummaryView;

import app.recycler.BundleWrapper;

import mvp.presenter.PresenterContract;

/**
 * {@link PresenterContract} for a {@link PelvilinSummaryView}.
 *
 * @see PresenterContract
 */
public interface PelvilinFeedbackView
    extends PresenterContract<PelvilinSummaryView, BundleWrapper> {

  /**
   * These calls belong to a presenter contract whose view is a PelvilinSummaryView.
   */
  void setVisible(boolean visible);

  void showLoading();

  void setEnabled(boolean enabled);

  void hideLoading();

  void showRetry();

  void showDone();

  void showHint();

  void setChecked(boolean checked);
}
