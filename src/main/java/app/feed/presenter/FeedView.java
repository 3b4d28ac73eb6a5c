/*
 * Presenter contract for a feed screen with a comments view and bundle state: query changes,
 * clearing results, sharing a post, reset, and user and post search.
 */
package app.feed.presenter;

import com.lanmelix.android.feed.mvp.views.FeedCommentsView;

import app.recycler.BundleWrapper;
import mvp.presenter.PresenterContract;

public interface FeedView extends PresenterContract<FeedCommentsView, BundleWrapper> {
    void onQueryChanged(String query);

    void clearResults();

    void sharePost(String text, int code, String... args);

    void reset();

    void onSearchQueryChanged(String searchString);

    void  searchUsers( final String query);

    void  searchPosts( final String query);
}
