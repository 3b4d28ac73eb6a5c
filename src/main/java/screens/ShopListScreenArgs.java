package screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import app.retailer.ShopOnlineListFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

/**
 * A list of online-shop retailers or offers; what it lists comes in the routing data.
 */
public final class ShopListScreenArgs implements BundleProvider {

    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineListFragment.class)
            .setHomeUpEnabled(true)
            .setCustomToolbarLayoutRes(R.layout.toolbar_with_search_launcher)
            .withSearchLauncher(new StringRes(R.string.shop_online_category_search))
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
