/*
 * The contract a feed presenter drives: list display, loading, error, empty and refreshing states,
 * post detail and updates, counts, headers, search and group subscription.
 */
package com.lanmelix.android.feed.mvp.views;

import android.view.View;

import app.company.model.CompanyInfo;
import feed.messages.FeedFilter;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.List;

import items.DataLoader;
import items.ListItem;

public interface FeedView extends MvpView {

    /**
     * The isEmpty flag lets an implementation pick its empty presentation without inspecting the
     * items.
     */
    void showFeedList(List<ListItem> items, boolean isEmpty);

    void showFeedItem(DataLoader feedItem);

    void showEmptyState();

    void showError();

    void showRefreshing();

    void hideLoading();

    void showFeedControls(FeedFilter feedFilter);

    void showLoading();

    void showPostDetail(FeedPost post);

    /**
     * The position refers to the list item being replaced with the updated post.
     */
    void updatePost(int position, FeedPost post);

    void showPostCount(int commentCount);
    void showCount(int count);

    void openPostSearch(String groupId);

    void showPostHeader(View header, String title, String text);

    void showPosition(int position);

    void showPostAtPosition(int position);

    /**
     * totalUserCount can exceed the size of the list passed in, so the full total can be shown.
     */
    void showUsers(List<User> users, int totalUserCount);

    void showHeader(View header);

    void hideHeader();

    void showGroupSubscription(CompanyInfo groupModel);

    void bindFeedItem(ListItem item, int position);
}
