/*
 * Builds the argument Bundle for the shopping home presenter under the main shopping title, with
 * the search-launcher toolbar and its launcher text, an up button and pull-to-refresh. Compared
 * with ShoppingMainScreenArgs, it sets no sticky-footer layout and no background colour.
 */
package shopping.screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.retailer.ShopOnlineHomePresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class ShoppingSearchScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineHomePresenter.class)
            .setHomeUpEnabled(true)
            .setShouldEnablePullToRefresh(true)
            .withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_shopping), null, R.layout.toolbar_with_search_launcher)
            .withSearchLauncher(new StringRes(R.string.shop_online_category_search))
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
