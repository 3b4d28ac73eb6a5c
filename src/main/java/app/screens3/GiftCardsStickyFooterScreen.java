/*
 * Describes a route to GiftCardDetailsHubPresenter as a Bundle that uses the STICKY_FOOTER layout,
 * with home-up, pull-to-refresh and the gift cards title on the plain toolbar.
 */
package app.screens3;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.giftcards.GiftCardDetailsHubPresenter;
import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class GiftCardsStickyFooterScreen implements BundleProvider {
    @Override // app.routing2.BundleProvider
    public Bundle getArgs() {
        return this.bundle;
    }

    public static final int VERSION = 8;
    /**
     * The footer attributes get the surface colour between two false flags, while the page uses
     * the base background. The Bundle is built once per instance.
     */
    private final Bundle bundle = new NorriToBundleBuilder(GiftCardDetailsHubPresenter.class).setHomeUpEnabled(true).setShouldEnablePullToRefresh(true).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_gift_cards), null, R.layout.toolbar).setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER).setStickyFooterAttributes(false, R.color.background_color_surface, false).setBackgroundColour(R.color.background_color_base).toBundle();
}
