/*
 * Builds the argument Bundle for the online-shop list screen showing popular retailers. It has the
 * search-launcher toolbar and an up button. It differs from the featured and offer screens only in
 * the promotion type stored under the shared extra-type key of the init data. The Bundle is built
 * once per instance.
 */
package shopping.screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.retailer.ShopOnlineListFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import onlineshop.OnlineShopPromotionType;

public final class PopularRetailersScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineListFragment.class)
            .setHomeUpEnabled(true)
            .setCustomToolbarLayoutRes(R.layout.toolbar_with_search_launcher)
            .withSearchLauncher(new StringRes(R.string.shop_online_category_search))
            .setInitData(MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.shopping.shopping;EXTRA_TYPE", OnlineShopPromotionType.POPULAR_RETAILER)))
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
