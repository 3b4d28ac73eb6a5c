/*
 * Builds the argument Bundle for the online-shop list screen with an up button and the
 * search-launcher toolbar layout, but an empty title and no subtitle. Unlike the promotion screens
 * it sets no init data, so no promotion type is passed.
 */
package shopping.screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.retailer.ShopOnlineListFragment;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class ShopSearchScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineListFragment.class)
            .setHomeUpEnabled(true)
            .withTitleAndSubtitle(EmptyString.EMPTY, null, R.layout.toolbar_with_search_launcher)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
