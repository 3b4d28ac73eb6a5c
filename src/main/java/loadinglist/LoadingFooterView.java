package loadinglist;

/**
 * The view around a loading list that shows its loading, error, end and empty states.
 */
public interface LoadingFooterView {

    /**
     * Shows or hides the loading overlay, fading it when animate is set.
     */
    void setLoading(boolean loading, boolean animate);

    void showError(boolean show);

    void showEnd(boolean show);

    void showEmpty(boolean show);
}
