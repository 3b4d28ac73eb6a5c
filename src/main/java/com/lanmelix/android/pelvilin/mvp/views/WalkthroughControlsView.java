/*
 * View contract for the walkthrough's loading indicator, loading progress, loading error and
 * title.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface WalkthroughControlsView extends MvpView {

  void setLoadingVisible(boolean visible);

  void showLoadingError();

  void setLoadingProgress(int progress);

  void setTitle(String title);
}
