/*
 * Describes the route to GiftCardCategoriesPresenter as one Bundle. It turns on home-up and
 * pull-to-refresh, uses the categories title with a null subtitle on the search-launcher toolbar,
 * and sets a surface background.
 */
package app.screens3;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.giftcards.GiftCardCategoriesPresenter;
import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

public final class CategoriesSearchScreen implements BundleProvider {
    @Override // app.routing2.BundleProvider
    public Bundle getArgs() {
        return this.bundle;
    }

    public static final int VERSION = 8;
    /**
     * The Bundle is built once when the field initialises, and getArgs hands back that same object
     * on every call.
     */
    private final Bundle bundle = new NorriToBundleBuilder(GiftCardCategoriesPresenter.class).setHomeUpEnabled(true).setShouldEnablePullToRefresh(true).withTitleAndSubtitle(new StringRes(R.string.categories_title), null, R.layout.toolbar_with_search_launcher).setBackgroundColour(R.color.background_color_surface).withSearchLauncher(new StringRes(R.string.shop_online_category_search)).toBundle();
}
