/*
 * Builds, once per instance, a bundle for PerksSearchPresenter with a toolbar layout that combines
 * search and mode tabs. It also sets up navigation, pull-to-refresh, an mk1 navigation button and
 * a base background.
 */
package fenvovo;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import norrito.SearchableNorriToBundleBuilder;
import perks.search.PerksSearchPresenter;
import app.routing2.BundleProvider;

public final class PerksModeTabsArgs implements BundleProvider {
	public static final int STABLE = 8;
	private final Bundle args;

	public PerksModeTabsArgs() {
		SearchableNorriToBundleBuilder searchableNorriToBundleBuilderWithCustomToolbar = new SearchableNorriToBundleBuilder(PerksSearchPresenter.class);
		// Unlike ExclusiveOffersSearchArgs and TopTenPerksSearchArgs, this sets no init data, so
		// no search category is passed. The toolbar layout is the other difference.
		searchableNorriToBundleBuilderWithCustomToolbar.setCustomToolbarLayoutRes(R.layout.view_toolbar_with_search_and_mode_tabs);
		searchableNorriToBundleBuilderWithCustomToolbar.setHomeUpEnabled(true);
		searchableNorriToBundleBuilderWithCustomToolbar.setShouldEnablePullToRefresh(true);
		searchableNorriToBundleBuilderWithCustomToolbar.setNavigationButtonColor(new ColorRes(R.color.mk1));
		searchableNorriToBundleBuilderWithCustomToolbar.setBackgroundColour(R.color.background_color_base);
		this.args = searchableNorriToBundleBuilderWithCustomToolbar.toBundle();
	}

	@Override
	public Bundle getArgs() {
		return this.args;
	}
}
