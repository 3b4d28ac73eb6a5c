package com.lanmelix.android.pelvilin.mvp.views;

import app.pelvilin.presenters.PelvilinFeedbackPresenter;

/**
 * Sets the injected presenter of the Pelvilin feedback fragment.
 */
public final class FeedbackFragmentInjector {

  /**
   * getPresenter returns this field, so this must run before the presenter is used.
   */
  public static void inject(WellbeingFeedbackFragment fragment, PelvilinFeedbackPresenter presenter) {
    fragment.presenter = presenter;
  }
}
