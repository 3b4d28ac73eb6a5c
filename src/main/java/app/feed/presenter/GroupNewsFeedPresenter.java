/*
 * Group feed presenter contract that adds leaving the group and a loading-start hook.
 */
package app.feed.presenter;

import com.lanmelix.android.feed.mvp.views.FeedGroupView;

public interface GroupNewsFeedPresenter extends FeedPresenter<FeedGroupView> {
    void leaveGroup();

    void onGroupLoadingStarted();
}
