package com.lanmelix.android.commonui.mvptemplates.v2.views;

/**
 * Base contract of the v2 screens that a presenter drives; it adds nothing to MvpView.
 */
public interface BaseView extends MvpView {
}
