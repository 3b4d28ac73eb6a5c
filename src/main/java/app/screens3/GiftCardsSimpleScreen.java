/*
 * Describes a route to GiftCardOffersPresenter as a Bundle with home-up, pull-to-refresh, the gift
 * cards title on the plain toolbar, and a surface background.
 */
package app.screens3;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.giftcards.GiftCardOffersPresenter;
import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class GiftCardsSimpleScreen implements BundleProvider {
    @Override // app.routing2.BundleProvider
    public Bundle getArgs() {
        return this.bundle;
    }

    public static final int VERSION = 8;
    /**
     * The same title string goes to both withTitleAndSubtitle, with a null subtitle, and setTitle.
     * The Bundle is built once per instance.
     */
    private final Bundle bundle = new NorriToBundleBuilder(GiftCardOffersPresenter.class).setHomeUpEnabled(true).setShouldEnablePullToRefresh(true).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_gift_cards), null, R.layout.toolbar).setTitle(new StringRes(R.string.navigation_group_title_main_gift_cards)).setBackgroundColour(R.color.background_color_surface).toBundle();
}
