/*
 * Supplies no-results, loading and error views; EmptyStateViews returns null for all three.
 */
package statusview;

import android.view.View;

public interface StateViews {

    View getNoResultsView();

    View getProgressView();

    View getErrorView();
}
