package listing;

/**
 * The state views of a loading list, named the way LoadingRecyclerView names them. The loading
 * overlay is setContentVisible. LoadingRecyclerView's loading-state view is the state provider's
 * error view (ErrorStateViews and ProgressStateViews bind the error data to it), so an error shows
 * it; the end of the list shows its error-state view, the provider's placeholder.
 */
public interface LoadingFooterView extends loadinglist.LoadingFooterView {

    void showEmptyState(boolean shouldShow);

    void setContentVisible(boolean visible, boolean animate);

    void showErrorState(boolean shouldShow);

    void showLoadingState(boolean shouldShow);

    @Override
    default void setLoading(boolean loading, boolean animate) {
        setContentVisible(loading, animate);
    }

    @Override
    default void showError(boolean show) {
        showLoadingState(show);
    }

    @Override
    default void showEnd(boolean show) {
        showErrorState(show);
    }

    @Override
    default void showEmpty(boolean show) {
        showEmptyState(show);
    }
}
