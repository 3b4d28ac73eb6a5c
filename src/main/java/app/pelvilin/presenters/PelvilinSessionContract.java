package app.pelvilin.presenters;

import com.lanmelix.android.pelvilin.mvp.views.PelvilinSessionView;

import app.recycler.BundleWrapper;

import mvp.presenter.PresenterContract;

/**
 * {@link PresenterContract} used to handle
 * displays for a session post series.
 */
public interface PelvilinSessionContract
    extends PresenterContract<PelvilinSessionView, BundleWrapper> {

  /**
   * Loads the media from the start.
   */
  void startPlayback();

  /**
   * Called when the media progress changes
   *
   * @param currentProgress the current progress
   * @param duration        the current duration
   */
  void onPlaybackProgress(
      long currentProgress,
      long duration);
}
