/*
 * Builds navigation arguments once, in the constructor. They show
 * ProfileAchievementsBadgePresenter as a bottom sheet dialog on the surface background colour,
 * with height wrapped to its content.
 */
package screenargs;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.achievements.ProfileAchievementsBadgePresenter;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class BottomSheetFragmentArgs implements BundleProvider {
    private final Bundle bundle;
    public static final int ARGS_VERSION = 8;

    public BottomSheetFragmentArgs() {
        this.bundle = (new NorriToBundleBuilder(ProfileAchievementsBadgePresenter.class))
                .setBackgroundColour(R.color.background_color_surface)
                .setLayout(NorriToBundleBuilder.LayoutType.BOTTOM_SHEET_DIALOG)
                .setBottomSheetWrapHeight(true)
                .toBundle();
    }

    @Override
    public Bundle getArgs() {
        // Returns the same Bundle every call, so a change one caller makes is seen by later
        // callers.
        return this.bundle;
    }
}
