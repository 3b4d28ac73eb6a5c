/*
 * Supplies arguments for the tier rewards presenter: a toolbar layout, a wellbeing rewards title
 * with no subtitle, the surface background and home-up navigation enabled.
 */
package torrizo;

import android.os.Bundle;

import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.tiering.TierRewardsPresenter;

import norrito.NorriToBundleBuilder;

public final class ToolbarScreen implements BundleProvider {

    public static final int ORDER = 0;

    @Override
    public Bundle getArgs() {
        // Unlike the other screens, this one builds a fresh bundle on every call instead of
        // caching one.
        return new NorriToBundleBuilder(TierRewardsPresenter.class)
                .withTitleAndSubtitle(
                        new StringRes(com.lanmelix.android.R.string.navigation_group_title_tier_wellbeing_rewards),
                        null,
                        com.lanmelix.android.R.layout.toolbar
                )
                .setBackgroundColour(com.lanmelix.android.R.color.background_color_surface)
                .setHomeUpEnabled(true)
                .toBundle();
    }
}
