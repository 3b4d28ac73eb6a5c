/*
 * Builds the argument bundle that opens the walkthrough presenter with the wellbeing walkthrough
 * title, an up arrow, the surface background and a sticky footer in that same colour.
 */
package wellbeingscreens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import prisavel.ui.WalkthroughPresenter;

/**
 * Arguments of the wellbeing intro walkthrough (the program intro uses WalkthroughScreen).
 */
public final class WellbeingIntroScreen implements BundleProvider {

    @Override
    public Bundle getArgs() {
        // Unlike the hub tab's arguments, home-up is enabled here, so the walkthrough shows an up
        // arrow.
        return new NorriToBundleBuilder(WalkthroughPresenter.class)
                        .withTitleAndSubtitle(new StringRes(R.string.composition_wellbeing_hub_walkthrough), null, R.layout.toolbar)
                        .setHomeUpEnabled(true)
                        .setBackgroundColour(R.color.background_color_surface)
                        .setStickyFooterAttributes(false, R.color.background_color_surface, false)
                .toBundle();
    }
}
