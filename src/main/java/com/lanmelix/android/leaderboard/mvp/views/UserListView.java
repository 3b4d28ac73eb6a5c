/*
 * Operations a user-picking presenter can call on its list view. They cover summaries, appended or
 * reset user pages, loading, refresh, empty, error and retry states, paging through a DataLoader,
 * scrolling, and per-item and whole-list change notifications.
 */
package com.lanmelix.android.leaderboard.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import app.rows.PickUserItem;
import app.rows.PickUserSummaryItem;

import java.util.ArrayList;
import java.util.List;

import items.DataLoader;

public interface UserListView extends MvpView {
    void showUserItems(List<PickUserSummaryItem> userSummaries);

    void showError();

    void showEmptyState();

    void showLoading();

    void hideEmptyState();

    void hideProgress();

    void clearUsers();

    void showLoadingMore();

    void showLoadingIndicator();

    void setRefreshing(boolean refreshing);

    void setLoadingMore(boolean loadingMore);

    void appendUsers(List<PickUserItem> pickUserItems, boolean resetList);

    void showRetry();

    void setEmptyVisible(boolean emptyStateVisible);

    void setDataLoader(DataLoader dataLoader);

    void scrollToPosition(int position);

    void notifyItemChanged(int changedIndex, Object payload);

    void notifyDataSetChanged();

    void showUsers(ArrayList<User> userList);
}
