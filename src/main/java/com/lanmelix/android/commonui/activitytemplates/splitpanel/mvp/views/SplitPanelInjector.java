/*
 * Static setters that assign the activity's presenter and insets tracker fields directly, reaching
 * those package-private fields from within the same package.
 */
package com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views;

import app.ui2.ContentInsetsTracker;
import app.screens.ScreenTrackingPresenter;

public final class SplitPanelInjector {
    public static void injectPresenter(SplitPanelActivity splitPanelActivity, ScreenTrackingPresenter presenter) {
        splitPanelActivity.presenter = presenter;
    }

    public static void injectLayoutPadder(SplitPanelActivity splitPanelActivity, ContentInsetsTracker layoutPadder) {
        splitPanelActivity.layoutPadder = layoutPadder;
    }
}
