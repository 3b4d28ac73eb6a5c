/*
 * Builds navigation arguments for the screen shown by InternationalPhoneNumbersScreen: a toolbar
 * titled from a string resource, no subtitle, and an up button. Each getArgs call builds a new
 * Bundle.
 */
package app.screens4;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;
import app.velvezo.InternationalPhoneNumbersScreen;
import norrito.NorriToBundleBuilder;

public final class ExploreInternationalNumbersScreen implements BundleProvider {

    public static final int SCREEN_VERSION = 0;

    @Override
    public Bundle getArgs() {
        return new NorriToBundleBuilder(InternationalPhoneNumbersScreen.class)
                .withTitleAndSubtitle(new StringRes(R.string.wellbeing_hub_explore_international_numbers), null, R.layout.toolbar)
                .setHomeUpEnabled(true)
                .toBundle();
    }

}
