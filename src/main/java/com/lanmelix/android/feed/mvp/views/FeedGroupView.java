/*
 * Extends the feed view with group callbacks the presenter uses to bind the group header, confirm
 * subscription changes, offer the leave dialog and reset the list.
 */
package com.lanmelix.android.feed.mvp.views;

import app.company.model.CompanyInfo;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;

public interface FeedGroupView extends FeedView {

    void showGroupActions();
    void showGroupFeed(CompanyInfo groupModel, Profile user, boolean isUserSubscribedToGroup, feed.messages.FeedView feedControllerInteractor);
    void showEmptyFeed();
    void hideFeedControls();
    void showSubscriptionChange(CompanyInfo groupModel);

}
