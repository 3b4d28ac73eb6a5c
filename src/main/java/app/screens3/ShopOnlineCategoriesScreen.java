/*
 * Describes a route to GiftCardsHomePresenter as a Bundle with home-up, pull-to-refresh and the
 * gift cards title. Its toolbar layout carries a search launcher labelled with the category search
 * string.
 */
package app.screens3;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.giftcards.GiftCardsHomePresenter;
import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class ShopOnlineCategoriesScreen implements BundleProvider {
    @Override // app.routing2.BundleProvider
    public Bundle getArgs() {
        return this.bundle;
    }

    public static final int VERSION = 8;
    /**
     * No background colour is set here. The Bundle is built once and reused by getArgs.
     */
    private final Bundle bundle = new NorriToBundleBuilder(GiftCardsHomePresenter.class).setHomeUpEnabled(true).setShouldEnablePullToRefresh(true).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_gift_cards), null, R.layout.toolbar_with_search_launcher).withSearchLauncher(new StringRes(R.string.shop_online_category_search)).toBundle();
}
