/*
 * View contract for showing or hiding a progress indicator.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface ProgressVisibilityView extends MvpView {

  void setProgressVisible(boolean visible);
}
