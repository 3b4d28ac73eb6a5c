/*
 * Operations the split panel activity offers its panes: header access and reset, loading overlay
 * control, and back-press listener type.
 */
package com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views;

import android.view.View;

public interface SplitPanelHost {
    void resetHeader();

    View getHeaderView();

    void setLoadingOverlay(boolean visible, boolean animate);

    void setLoading(boolean loading, boolean loadingOverlay, String loadingText);

    interface BackPressListener {
        void onBackPressed();
    }
}
