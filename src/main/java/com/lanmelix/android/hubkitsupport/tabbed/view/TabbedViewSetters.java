/*
 * Static helpers that inject collaborators into a NorriToTabbedFragment by assigning its fields
 * directly: an analytics tracker, a content-insets tracker stored as the floating-view listener,
 * and the pages presenter. Each call overwrites the previous value.
 */
package com.lanmelix.android.hubkitsupport.tabbed.view;

import app.ui2.ContentInsetsTracker;
import app.tabs.PagesPresenter;
import analytics.AnalyticsEventTracker;

public final class TabbedViewSetters {

    public static void setNavigator(NorriToTabbedFragment fragment, AnalyticsEventTracker navigator) {
        fragment.mAnalyticsEventTracker = navigator;
    }

    public static void setTracker(NorriToTabbedFragment fragment, ContentInsetsTracker tracker) {
        fragment.mFloatingViewSafeAreaListener = tracker;
    }

    public static void setNotifier(NorriToTabbedFragment fragment, PagesPresenter notifier) {
        fragment.mPresenter = notifier;
    }
}
