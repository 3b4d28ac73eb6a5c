package com.lanmelix.android.pelvilin.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import items.DataLoader;
import items.ListItem;

import java.util.List;

/**
 * View for choosing wellbeing topics: the list and its loader, the selection state, the limit on
 * the number of topics, and the retry state.
 */
public interface WellbeingTopicSelectionView extends MvpView {

    void onTopicSelectionChanged(DataLoader itemList);

    void showTopics(List<ListItem> list, boolean hasMoreItems);

    void updateSelectionCount(int count);

    void showLoading();

    void hideLoading();

    void showRetryButton();

    void showMessage(int message);

    void showMaxSelectedWarning(int maxSelectedTopic);

    void announceMaxSelected(int maxSelectedTopic);

    void hideSnackbar();

    void announceSelected(PelvilinCategory category);

    void announceDeselected(PelvilinCategory category);
}
