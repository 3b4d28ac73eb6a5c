package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

/**
 * View shared by the end-of-series screens: the series title, the completed text, and moving on
 * to pick new categories (up to the given number).
 */
public interface PelvilinSeriesBaseView extends MvpView {

    void showWellDoneText(String title);

    void showCompletedTitle();

    void onProgressChanged(int progress);
}
