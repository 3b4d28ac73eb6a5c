package app.feed.presenter;

/**
 * What the post screen asks of its presenter besides the feed callbacks: comment text changes,
 * user suggestions while typing a mention, sharing and reloading.
 */
public interface FeedPostPresenterContract extends items.DataLoader {

    void searchUsers(String query);

    void searchPosts(String query);

    void onQueryChanged(String query);

    void onSearchQueryChanged(String query);

    void clearResults();

    void sharePost(String category, int position, String... ids);

    void refresh();

    /**
     * The loading list asks for its first page through this; it reloads the post and comments.
     */
    @Override
    default void loadData() {
        refresh();
    }

    void reset();
}
