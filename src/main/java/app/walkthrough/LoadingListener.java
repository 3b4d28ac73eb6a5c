/*
 * Callbacks for loading state changes, refresh requests and completion.
 */
package app.walkthrough;

public interface LoadingListener {

    void onLoadingChanged(boolean isLoading);

    void onRefresh();

    void onFinished();
}
