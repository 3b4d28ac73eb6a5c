package app.loader;

/**
 * A loading-list loader whose pages come from a paginator that advances after each page, so
 * every request the adapter makes loads the page after the last one loaded.
 */
public interface DataLoader extends listing.DataLoader {
    void loadFirstPage();

    @Override
    default void loadData() {
        loadFirstPage();
    }
}
