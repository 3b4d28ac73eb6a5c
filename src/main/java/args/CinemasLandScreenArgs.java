/*
 * Routes to the cinemas landing page with one bundle naming CinemaHomeFragment, with up
 * navigation, pull to refresh and the cinemas title in the standard toolbar.
 */
package args;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.belsatec.CinemaHomeFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * The cinemas landing page: the cinema merchants under the cinemas title, refreshed by pulling.
 */
public final class CinemasLandScreenArgs implements BundleProvider {

    /**
     * Built once per instance, so every getArgs call returns the same Bundle object, and an edit
     * by one caller shows in later calls.
     */
    private final Bundle bundle = new NorriToBundleBuilder(CinemaHomeFragment.class)
            .setHomeUpEnabled(true)
            .setShouldEnablePullToRefresh(true)
            .withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_cinemas), null, R.layout.toolbar)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.bundle;
    }
}
