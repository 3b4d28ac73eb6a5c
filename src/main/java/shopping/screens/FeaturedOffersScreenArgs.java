/*
 * Builds the argument Bundle for the online-shop list screen showing featured offers. It has the
 * search-launcher toolbar and an up button. It differs from the popular-offer and retailer screens
 * only in the promotion type stored under the shared extra-type key of the init data. The Bundle
 * is built once per instance.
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

public final class FeaturedOffersScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineListFragment.class)
            .setHomeUpEnabled(true)
            .setCustomToolbarLayoutRes(R.layout.toolbar_with_search_launcher)
            .withSearchLauncher(new StringRes(R.string.shop_online_category_search))
            .setInitData(MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.shopping.shopping;EXTRA_TYPE", OnlineShopPromotionType.FEATURED_OFFER)))
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
