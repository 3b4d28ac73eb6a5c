package analytics;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import javax.inject.Inject;

/**
 * Screen tracking around dialogs: a dialog counts as a screen while it is shown, and when it goes
 * away the screen beneath it is reported again.
 */
public class AnalyticsDialogTracker {

    @Inject
    public AnalyticsDialogTracker() {
    }

    public void onDialogResumed(ScreenVisibilityListener dialog, ScreenVisibilityListener trackingHost,
            AnalyticsScreenProvider screenHost) {
        dialog.trackScreen();
    }

    /**
     * The host is reported again only when it names a real screen (not Unknown or Ignore).
     */
    public void onDialogDestroyed(ScreenVisibilityListener trackingHost, AnalyticsScreenProvider screenHost) {
        if (trackingHost == null || screenHost == null) {
            return;
        }
        AnalyticScreen screen = screenHost.getAnalyticScreen();
        if (screen != AnalyticScreen.Unknown.INSTANCE && screen != AnalyticScreen.Ignore.INSTANCE) {
            trackingHost.trackScreen();
        }
    }
}
