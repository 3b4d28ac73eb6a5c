/*
 * Main feed presenter contract that adds settings and news click handlers and header rendering.
 */
package app.feed.presenter;

import com.lanmelix.android.feed.mvp.views.FeedPostView;

public interface NewsFeedPresenter extends FeedPresenter<FeedPostView> {
    void onSettingsClicked();

    void onNewsClicked();

    void renderHeader();
}
