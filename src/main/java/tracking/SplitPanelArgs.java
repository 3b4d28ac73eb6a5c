package tracking;

import android.content.Intent;
import android.os.Bundle;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

/**
 * Carries the analytics screen a web view or split panel reports from the screen that opens it,
 * in the launch intent or the fragment arguments.
 */
public final class SplitPanelArgs {

    private static final String KEY_ANALYTIC_SCREEN = "tracking.SplitPanelArgs;KEY_ANALYTIC_SCREEN";

    private SplitPanelArgs() {
    }

    public static void addToBundle(Bundle bundle, AnalyticScreen analyticScreen) {
        bundle.putParcelable(KEY_ANALYTIC_SCREEN, analyticScreen);
    }

    public static void addToIntent(Intent intent, AnalyticScreen analyticScreen) {
        intent.putExtra(KEY_ANALYTIC_SCREEN, analyticScreen);
    }

    /**
     * Null when the opener gave no screen.
     */
    public static AnalyticScreen fromIntent(Intent intent) {
        return intent.getParcelableExtra(KEY_ANALYTIC_SCREEN);
    }
}
