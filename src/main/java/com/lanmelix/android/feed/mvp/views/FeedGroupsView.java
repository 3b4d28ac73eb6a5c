package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.List;

/**
 * Extends the v2 MvpView, whereas FeedView and FeedGroupView extend the v1 one.
 */
public interface FeedGroupsView extends MvpView {

    void showGroupsEmpty();

    void showGroupsError();

    void showGroupsLoading();

    void hideGroupsLoading();

    void showGroupName(String name);

    void showGroupMembers(List<User> users);

    void showGroup(Group group, boolean subscribed);

}
