/*
 * Builds, once per instance, a search-screen bundle for PerksSearchPresenter that is locked to the
 * exclusive-offers category. It sets a generic search toolbar, up navigation, pull-to-refresh, an
 * mk1 navigation button and a base background.
 */
package fenvovo;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import norrito.SearchableNorriToBundleBuilder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import perks.search.PerksSearchPresenter;
import app.routing2.BundleProvider;

public final class ExclusiveOffersSearchArgs implements BundleProvider {
	public static final int STABLE = 8;
	private final Bundle args;

	public ExclusiveOffersSearchArgs() {
		SearchableNorriToBundleBuilder searchableNorriToBundleBuilderWithCustomToolbar = new SearchableNorriToBundleBuilder(PerksSearchPresenter.class);
		searchableNorriToBundleBuilderWithCustomToolbar.setCustomToolbarLayoutRes(R.layout.view_generic_toolbar_with_search);
		searchableNorriToBundleBuilderWithCustomToolbar.setHomeUpEnabled(true);
		searchableNorriToBundleBuilderWithCustomToolbar.setShouldEnablePullToRefresh(true);
		searchableNorriToBundleBuilderWithCustomToolbar.setNavigationButtonColor(new ColorRes(R.color.mk1));
		searchableNorriToBundleBuilderWithCustomToolbar.setBackgroundColour(R.color.background_color_base);
		// The category goes in as init data under SEARCH_CATEGORY_ARG. TopTenPerksSearchArgs
		// differs only in putting TOP_10 here, while PerksModeTabsArgs sets no category and uses a
		// mode-tabs toolbar.
		searchableNorriToBundleBuilderWithCustomToolbar.setInitData(MapsKt.mapOf(TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.EXCLUSIVE_OFFERS)));
		this.args = searchableNorriToBundleBuilderWithCustomToolbar.toBundle();
	}

	@Override
	public Bundle getArgs() {
		return this.args;
	}
}
