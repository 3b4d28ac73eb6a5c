/*
 * Builds arguments for ChallengeListScreen with a custom toolbar layout, an up button and the
 * surface background; the bundle is built once and reused.
 */
package app.challenge.screens;

import android.os.Bundle;

import app.challenges.ChallengeListScreen;
import com.lanmelix.android.R;
import norrito.NorriToBundleBuilder;
import app.routing2.BundleProvider;

public final class ToolbarSurfaceScreen implements BundleProvider {
    public static final int MODULE_VERSION = 8;
    private final Bundle bundle = new NorriToBundleBuilder(ChallengeListScreen.class).setCustomToolbarLayoutRes(R.layout.toolbar).setHomeUpEnabled(true).setBackgroundColour(R.color.background_color_surface).toBundle();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
