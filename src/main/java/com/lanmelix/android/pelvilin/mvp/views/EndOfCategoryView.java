/*
 * Adds skip visibility and a title to the end-of-series view contract.
 */
package com.lanmelix.android.pelvilin.mvp.views;

public interface EndOfCategoryView extends EndOfSeriesView {

    void setSkipVisible(boolean visible);

    void showTitle(String title);
}
