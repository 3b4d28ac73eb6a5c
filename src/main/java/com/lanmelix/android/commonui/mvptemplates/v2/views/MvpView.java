/*
 * View contract for presenters: show a string-resource message, plus ScreenVisibilityListener
 * callbacks.
 */
package com.lanmelix.android.commonui.mvptemplates.v2.views;

import androidx.annotation.StringRes;

import analytics.ScreenVisibilityListener;

public interface MvpView extends ScreenVisibilityListener {

    void showMessage(@StringRes int resId);
}
