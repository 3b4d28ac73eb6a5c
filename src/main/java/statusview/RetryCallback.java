/*
 * Single-method callback that ErrorStateViews passes into its error view's data.
 */
package statusview;

public interface RetryCallback {

    void retry();

}
