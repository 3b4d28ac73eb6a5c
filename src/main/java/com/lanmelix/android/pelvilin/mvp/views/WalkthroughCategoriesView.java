/*
 * View contract for the walkthrough's category pages. Through it, the presenter pushes category
 * lists, selection and detail, paging and progress, and the error, retry, empty and summary
 * states.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import java.util.List;

import listing.DataLoader;
import listing.ListItem;

public interface WalkthroughCategoriesView extends MvpView {

  void showCategories(List<ListItem> items, boolean reset);

  void selectCategory(PelvilinCategory category);

  void showCategoryDetail(PelvilinCategory category);

  void showRetry();

  void setPageIndex(int page);

  void setProgress(int progress);

  void hideError();

  void clearCategories();

  void showEmpty();

  void showPage(int page);

  void showSummary(DataLoader dataLoader);
}
