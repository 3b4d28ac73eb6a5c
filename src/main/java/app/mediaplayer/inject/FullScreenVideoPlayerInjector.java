/*
 * Static setters that write a presenter and a context checker straight into a full-screen video
 * activity's fields; each must run before the activity reads the field it sets.
 */
package app.mediaplayer.inject;

import com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;

import app.context.ContextChecker;

import player.fullscreen.FullScreenVideoPresenter;

public final class FullScreenVideoPlayerInjector {
  public static void injectPresenter(FullScreenVideoPlayerActivity instance,
      FullScreenVideoPresenter presenter) {
    instance.mPresenter = presenter;
  }

  public static void injectAccessibilityServiceChecker(FullScreenVideoPlayerActivity instance,
      ContextChecker checker) {
    instance.mAccessibilityServiceChecker = checker;
  }
}
