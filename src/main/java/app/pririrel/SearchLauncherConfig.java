/*
 * Builds, once and in the constructor, the arguments for the EAP subcategory screen. It has
 * home-up, pull-to-refresh, a toolbar layout with a search launcher (no title) and a surface
 * background. getArgs returns that same Bundle on every call.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;

import app.eap.ui.EapSubCategoryPresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class SearchLauncherConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public SearchLauncherConfig() {
        screenArgs = new NorriToBundleBuilder(EapSubCategoryPresenter.class)
                        .setHomeUpEnabled(true)
                        .setShouldEnablePullToRefresh(true)
                        .setCustomToolbarLayoutRes(R.layout.toolbar_with_search_launcher)
                        .setBackgroundColour(R.color.background_color_surface)
                .withSearchLauncher(null)
                .toBundle();
    }

    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
