/*
 * Callbacks that LeaderboardFragment implements for LeaderboardPresenter: the paging loader, the
 * item list, progress and loading indicators, and ending pull-to-refresh.
 */
package com.lanmelix.android.leaderboard.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;

import java.util.List;

import items.DataLoader;
import items.ListItem;

public interface LeaderboardView extends MvpView {

    void setDataLoader(DataLoader dataLoader);

    void showItems(List<? extends ListItem<?>> items, boolean biggestPageLoaded);

    void clearItems();

    void showProgress();

    void hideProgress();

    void hideLoadingIndicator();

    void stopRefreshing();
}
