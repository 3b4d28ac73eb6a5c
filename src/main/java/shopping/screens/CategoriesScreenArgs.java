/*
 * Builds the argument Bundle for ShopOnlineCategoriesFragment: a titled toolbar layout with a
 * search launcher, up button, pull-to-refresh and the surface background. The chain runs when the
 * field is initialized, so each instance builds its Bundle once and getArgs returns that same
 * object.
 */
package shopping.screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.retailer.ShopOnlineCategoriesFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class CategoriesScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineCategoriesFragment.class)
            .setShouldEnablePullToRefresh(true)
            .withTitleAndSubtitle(new StringRes(R.string.categories_title), null, R.layout.toolbar_with_search_launcher)
            .setHomeUpEnabled(true)
            .setBackgroundColour(R.color.background_color_surface)
            .withSearchLauncher(new StringRes(R.string.shop_online_category_search))
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
