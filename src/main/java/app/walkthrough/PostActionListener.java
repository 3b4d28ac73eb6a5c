/*
 * Feed interactor provider that also receives post events: loading more, retrying, media actions,
 * show or hide changes at a list index, and taps.
 */
package app.walkthrough;

import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;

import feed.messages.FeedInteractorProvider;

public interface PostActionListener extends FeedInteractorProvider {
    void onLoadMore();
    void onRetry();
    void onPostAction(PelvilinSessionDataPost post, MediaType type);
    void onPostStateChanged(boolean show, PelvilinSessionDataPost post, int index);
    void onPostTapped(PelvilinSessionDataPost post);
}
