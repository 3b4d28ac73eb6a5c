/*
 * Builds the argument Bundle for the shopping home screen driven by ShopOnlineHomePresenter: a
 * plain titled toolbar, up button, pull-to-refresh, sticky-footer layout and the base background.
 * It is the only shopping screen here that selects STICKY_FOOTER; the Bundle is built once per
 * instance.
 */
package shopping.screens;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.retailer.ShopOnlineHomePresenter;
import app.routing2.BundleProvider;
import norrito.NorriToBundleBuilder;

public final class ShoppingMainScreenArgs implements BundleProvider {
    public static final int STABLE = 8;
    private final Bundle arguments = new NorriToBundleBuilder(ShopOnlineHomePresenter.class)
            .setHomeUpEnabled(true)
            .setShouldEnablePullToRefresh(true)
            .withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_shopping), null, R.layout.toolbar)
            .setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
            .setBackgroundColour(R.color.background_color_base)
            .toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
