/*
 * Builds, once and in the constructor, the arguments for the EAP categories screen. The screen has
 * home-up enabled, a categories tab title, a toolbar layout with a search launcher, and a surface
 * background. getArgs returns that Bundle.
 */
package app.pririrel;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.eap.ui.EapCategoriesFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class CategoriesTabConfig implements BundleProvider {

    public static final int ARG_LIMIT = 8;

    public CategoriesTabConfig() {
        // The search launcher (no title) is enabled on the fully configured builder, and only then
        // is the Bundle made.
        screenArgs = new NorriToBundleBuilder(EapCategoriesFragment.class)
                        .setHomeUpEnabled(true)
                        .setTitle(new StringRes(R.string.fragment_gift_cards_land_tab_categories_title))
                        .setCustomToolbarLayoutRes(R.layout.toolbar_with_search_launcher)
                        .setBackgroundColour(R.color.background_color_surface)
                .withSearchLauncher(null)
                .toBundle();
    }

    /**
     * Made once; getArgs returns this same Bundle every time, so a caller that changes it also
     * changes what later callers receive.
     */
    private final Bundle screenArgs;

    @Override
    public Bundle getArgs() {
        return screenArgs;
    }
}
