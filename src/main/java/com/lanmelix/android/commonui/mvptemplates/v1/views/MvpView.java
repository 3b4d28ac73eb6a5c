package com.lanmelix.android.commonui.mvptemplates.v1.views;

/**
 * Interface, uniting all View classes
 */
public interface MvpView extends com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView {
}
