package com.lanmelix.android.pelvilin.mvp.views;

/**
 * End-of-series screen: adds the loading indicator to the series view.
 */
public interface EndOfSeriesView extends PelvilinSeriesBaseView {

    void setLoadingVisible(boolean visible);
}
