package wellbeingscreens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import prisavel.ui.PrisaVelFragment;

/**
 * Arguments of the wellbeing hub tab: a root screen (no home-up) with carousels and pull to refresh.
 */
public final class TorriZoScreen implements BundleProvider {

    @Override
    public Bundle getArgs() {
        return new NorriToBundleBuilder(PrisaVelFragment.class)
                .setHomeUpEnabled(false)
                .withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_wellbeing_hub), null, R.layout.toolbar)
                .setShouldEnableInnerHorizontalRecyclerViews(true)
                .setShouldEnablePullToRefresh(true)
                .setBackgroundColour(R.color.background_color_surface)
                .toBundle();
    }
}
