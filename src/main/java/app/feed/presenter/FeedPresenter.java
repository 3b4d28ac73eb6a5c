/*
 * Defines what a feed view can ask of its presenter: changing the filter, refreshing, handling a
 * post update and driving the pelvilin session card. AbstractFeedPresenter implements most of
 * these calls.
 */
package app.feed.presenter;

import com.lanmelix.android.feed.mvp.views.FeedView;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;

import feed.messages.FeedFilter;

import mvp.presenter.PresenterContract;

import app.recycler.BundleWrapper;

public interface FeedPresenter<V extends FeedView> extends PresenterContract<V, BundleWrapper> {

    void setFeedFilter(FeedFilter filter);
    void showFilterOptions();
    void refreshFeed();
    void loadPelvilinPost();
    void goToNextSession();
    void shareWithUsers(String postId, int position, String... users);
    void updateSessionProgress(float progress);
    void trackPelvilinProgress(PelvilinSessionDataPost post, float progress);
    void refreshPosts();
    void updatePost(FeedPost post);
}
