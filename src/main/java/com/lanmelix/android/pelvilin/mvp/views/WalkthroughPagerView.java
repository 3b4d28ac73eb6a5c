/*
 * View contract, on the v1 MVP template, for the walkthrough pager: refreshing and error states,
 * page changes, category lists, single categories and the summary.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import java.util.List;

import listing.ListItem;

public interface WalkthroughPagerView extends MvpView {

    void showRefreshing();

    void hideRefreshing();

    void showError();

    void setPageIndex(int pageIndex);

    void showSummary();

    void showCategory(PelvilinCategory category);

    void refresh();

    void selectCategory(PelvilinCategory category);

    void showCategories(List<ListItem> items);

    void showPage(int page);
}
