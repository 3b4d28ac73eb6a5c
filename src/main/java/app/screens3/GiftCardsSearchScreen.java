/*
 * Builds the route arguments for PerksSearchPresenter with a SearchableNorriToBundleBuilder. The
 * constructor sets a custom search toolbar layout, home-up, pull-to-refresh, the navigation button
 * colour and the base background. It then passes the gift cards search category as init data and
 * freezes everything into one Bundle.
 */
package app.screens3;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.routing2.BundleProvider;

import norrito.SearchableNorriToBundleBuilder;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import perks.search.PerksSearchPresenter;

public final class GiftCardsSearchScreen implements BundleProvider {
    @Override // app.routing2.BundleProvider
    public Bundle getArgs() {
        return this.bundle;
    }

    public static final int VERSION = 8;
    private final Bundle bundle;

    public GiftCardsSearchScreen() {
        SearchableNorriToBundleBuilder searchableNorriToBundleBuilder = new SearchableNorriToBundleBuilder(PerksSearchPresenter.class);
        searchableNorriToBundleBuilder.setCustomToolbarLayoutRes(R.layout.view_generic_toolbar_with_search);
        searchableNorriToBundleBuilder.setHomeUpEnabled(true);
        searchableNorriToBundleBuilder.setShouldEnablePullToRefresh(true);
        searchableNorriToBundleBuilder.setNavigationButtonColor(new ColorRes(R.color.mk1));
        searchableNorriToBundleBuilder.setBackgroundColour(R.color.background_color_base);
        // Init data is a one-entry map whose SEARCH_CATEGORY_ARG key carries
        // PerksSearchCategory.GIFT_CARDS.
        searchableNorriToBundleBuilder.setInitData(MapsKt.mapOf(TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.GIFT_CARDS)));
        // toBundle runs only after every setter, once per instance, and getArgs returns this same
        // Bundle on each call.
        this.bundle = searchableNorriToBundleBuilder.toBundle();
    }
}
