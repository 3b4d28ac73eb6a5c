/*
 * Adds post-detail callbacks to the feed view: showing and hiding likes, comments, images,
 * loading, error and empty states.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

public interface FeedPostView extends FeedView {

    void showPostLikes();

    void showPostComments();

    void showPostImage();

    void showPostApiImage(ApiImage image);

    void showPostLoading();

    void hidePostLikes();

    void hidePostComments();

    void showPostError();

    void showPostEmpty();

    void hidePostLoading();
}
