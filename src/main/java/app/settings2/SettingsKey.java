/*
 * Supplies navigation arguments that open SettingsPresenter under a toolbar titled with the
 * settings group string, with home-up enabled.
 */
package app.settings2;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.settings.SettingsPresenter;
import norrito.NorriToBundleBuilder;

public final class SettingsKey implements BundleProvider {
    public static final int STABLE = 8;
    /**
     * Of the settings2 keys in this package, this is the only one that also sets the surface
     * background colour, and it does so before the title.
     */
    private final Bundle arguments = new NorriToBundleBuilder(SettingsPresenter.class).setBackgroundColour(R.color.background_color_surface).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_settings), null, R.layout.toolbar).setHomeUpEnabled(true).toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
