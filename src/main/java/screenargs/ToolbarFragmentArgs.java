/*
 * Builds navigation arguments once, in the constructor. They open ProfileAchievementsFragment with
 * up navigation, the surface background colour, and an empty-titled toolbar. The body is laid out
 * as a grid with a span count of 3.
 */
package screenargs;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.achievements.ProfileAchievementsFragment;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class ToolbarFragmentArgs implements BundleProvider {
    private final Bundle bundle;
    public static final int ARGS_VERSION = 8;

    public ToolbarFragmentArgs() {
        this.bundle = (new NorriToBundleBuilder(ProfileAchievementsFragment.class))
                .setHomeUpEnabled(true)
                .setBackgroundColour(R.color.background_color_surface)
                .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar)
                .setBodyGridSpanCount(3)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        // Returns the same Bundle every call, so a change one caller makes is seen by later
        // callers.
        return this.bundle;
    }
}
