/*
 * Writes the injected TemplateController straight into a BaseAnalyticsFragment's public field,
 * which its getter otherwise reports as uninitialized.
 */
package com.lanmelix.android.commonui.fragmenttemplates;

import analytics.TemplateController;

public final class AnalyticsFragmentInjector {
    public static void injectAnalyticsScreenTracker(BaseAnalyticsFragment baseAnalyticsFragment, TemplateController templateController) {
        baseAnalyticsFragment.mAnalyticsScreenTracker = templateController;
    }
}
