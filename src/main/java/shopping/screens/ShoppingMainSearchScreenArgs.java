/*
 * Builds the argument Bundle for the online-shop list screen under the main shopping title. It has
 * the search-launcher toolbar and its launcher text, an up button, pull-to-refresh and the surface
 * background. It shares its title with ShoppingMainScreenArgs but targets ShopOnlineListFragment
 * instead of the home presenter.
 */
package shopping.screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.retailer.ShopOnlineListFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class ShoppingMainSearchScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineListFragment.class)
            .setHomeUpEnabled(true)
            .setShouldEnablePullToRefresh(true)
            .withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_shopping), null, R.layout.toolbar_with_search_launcher)
            .setBackgroundColour(R.color.background_color_surface)
            .withSearchLauncher(new StringRes(R.string.shop_online_category_search))
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
