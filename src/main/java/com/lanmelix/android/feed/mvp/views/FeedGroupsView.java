/*
 * Callbacks a groups presenter uses to show errors, user suggestions, image previews and the group
 * header, and to report whether a post was created or failed.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.List;

public interface FeedGroupsView extends MvpView {

    void showGenericError();

    void resetSuggestions();

    void onPostCreated();

    void onPostFailed();

    void showImagePreview(String imagePath);

    void showSuggestions(List<User> userList);

    void showGroupHeader(Group group, boolean isDefaultGroup);

}
