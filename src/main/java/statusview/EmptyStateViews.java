/*
 * Supplies no state views: each of the three getters returns null.
 */
package statusview;

import android.view.View;

public final class EmptyStateViews implements StateViews {
    @Override
    public View getNoResultsView() {
        return null;
    }

    @Override
    public View getProgressView() {
        return null;
    }

    @Override
    public View getErrorView() {
        return null;
    }
}
