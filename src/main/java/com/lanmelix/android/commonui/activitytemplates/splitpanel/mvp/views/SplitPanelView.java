/*
 * MVP view contract whose attachPanes call sets up the split panes.
 */
package com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface SplitPanelView extends MvpView {

    void attachPanes();

}
