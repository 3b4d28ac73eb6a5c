/*
 * Builds navigation arguments once, in the constructor. They open ProfileEditPresenter with up
 * navigation, the surface background colour, and the toolbar layout titled with the edit-profile
 * string and no subtitle.
 */
package screenargs;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.achievements.ProfileEditPresenter;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class EditProfileArgs implements BundleProvider {
    private final Bundle bundle;
    public static final int ARGS_VERSION = 8;

    public EditProfileArgs() {
        this.bundle = (new NorriToBundleBuilder(ProfileEditPresenter.class))
                .setHomeUpEnabled(true)
                .setBackgroundColour(R.color.background_color_surface)
                .withTitleAndSubtitle(new StringRes(R.string.fragment_edit_profile_title), null, R.layout.toolbar)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        // Returns the same Bundle every call, so a change one caller makes is seen by later
        // callers.
        return this.bundle;
    }
}
