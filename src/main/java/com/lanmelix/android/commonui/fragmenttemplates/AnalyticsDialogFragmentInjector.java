/*
 * Writes each injected collaborator straight into the matching public field of a
 * BaseAnalyticsDialogFragment, one field per static method, so the fragment's getters stop
 * throwing once both have been assigned.
 */
package com.lanmelix.android.commonui.fragmenttemplates;

import analytics.AnalyticsDialogTracker;
import analytics.TemplateController;

public final class AnalyticsDialogFragmentInjector {
    public static void injectAnalyticsScreenDialogTrackingHelper(BaseAnalyticsDialogFragment baseAnalyticsDialogFragment, AnalyticsDialogTracker analyticsDialogTracker) {
        baseAnalyticsDialogFragment.analyticsScreenDialogTrackingHelper = analyticsDialogTracker;
    }

    public static void injectAnalyticsScreenTracker(BaseAnalyticsDialogFragment baseAnalyticsDialogFragment, TemplateController templateController) {
        baseAnalyticsDialogFragment.analyticsScreenTracker = templateController;
    }
}
