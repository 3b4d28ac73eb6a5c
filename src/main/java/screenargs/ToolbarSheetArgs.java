/*
 * Builds navigation arguments once, in the constructor. They open ProfileDetailPresenter with up
 * navigation, pull-to-refresh enabled, the surface background colour, and a toolbar with an empty
 * title and no subtitle.
 */
package screenargs;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.achievements.ProfileDetailPresenter;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class ToolbarSheetArgs implements BundleProvider {
    private final Bundle bundle;
    public static final int ARGS_VERSION = 8;

    public ToolbarSheetArgs() {
        this.bundle = (new NorriToBundleBuilder(ProfileDetailPresenter.class))
                .setHomeUpEnabled(true)
                .setShouldEnablePullToRefresh(true)
                .setBackgroundColour(R.color.background_color_surface)
                .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        // Returns the same Bundle every call, so a change one caller makes is seen by later
        // callers.
        return this.bundle;
    }
}
