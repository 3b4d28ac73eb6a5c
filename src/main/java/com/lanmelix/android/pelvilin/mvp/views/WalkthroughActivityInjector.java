package com.lanmelix.android.pelvilin.mvp.views;

import app.ui2.ContentInsetsTracker;

/**
 * Sets the injected dependencies of the Pelvilin walkthrough activity.
 */
public final class WalkthroughActivityInjector {

  /**
   * Assigns the tracker straight to the activity's field. This must run before the activity reads
   * that field.
   */
  public static void inject(PelvilinWalkthroughActivity pelvilinWalkthroughActivity, ContentInsetsTracker contentInsetsTracker) {
    pelvilinWalkthroughActivity.mFloatingViewSafeAreaListener = contentInsetsTracker;
  }
}
