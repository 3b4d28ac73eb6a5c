package adapter;

/**
 * A loading-list loader that pages on (the list asks for the next page near its end) and can
 * start again from the first page when the list is pulled to refresh.
 */
public interface DataLoader extends listing.DataLoader {
    void onRefresh();

    void loadNextPage();

    @Override
    default void loadData() {
        loadNextPage();
    }
}
