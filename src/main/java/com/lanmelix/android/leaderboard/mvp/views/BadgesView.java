/*
 * Operations a badge-selection presenter calls on its view: show a page of BadgeItem rows or an
 * empty state, toggle badge progress, wire paging through a DataLoader, and show one Badge.
 */
package com.lanmelix.android.leaderboard.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;

import app.rows.BadgeItem;

import java.util.List;

import items.DataLoader;

public interface BadgesView extends MvpView {

    void showBadgeList(List<BadgeItem> items, boolean biggestPageLoaded);

    void showEmptyBadges();

    void setDataLoader(DataLoader dataLoader);

    void hideBadgeProgress();

    void showBadgeProgress();

    void showBadge(Badge badge);
}
