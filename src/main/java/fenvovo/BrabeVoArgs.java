/*
 * Builds, once per instance, the navigation bundle for the BrabeVoScreen perks home. It sets no up
 * button, pull-to-refresh, a base background, inner horizontal lists and the perks home title.
 */
package fenvovo;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import feature.FeatureFlag;
import norrito.NorriToBundleBuilder;
import perks.BrabeVoScreen;
import app.routing2.BundleProvider;

public final class BrabeVoArgs implements BundleProvider {
	public static final int STABLE = 8;
	private final Bundle args;

	public BrabeVoArgs() {
		NorriToBundleBuilder norriToBundleBuilder = new NorriToBundleBuilder(BrabeVoScreen.class);
		norriToBundleBuilder.setHomeUpEnabled(false);
		norriToBundleBuilder.setShouldEnablePullToRefresh(true);
		norriToBundleBuilder.setBackgroundColour(R.color.base);
		norriToBundleBuilder.setShouldEnableInnerHorizontalRecyclerViews(true);
		// The flag is read only in the constructor, so a bundle keeps the toolbar chosen when it
		// was built. When the flag is enabled, the screen gets the search-launcher toolbar and a
		// search hint; when disabled, it gets the plain toolbar.
		if (FeatureFlag.VIRTUAL_PERKS_GLOBAL_SEARCH.isEnabled()) {
			norriToBundleBuilder.withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_perks_home), null, R.layout.toolbar_with_search_launcher);
			norriToBundleBuilder.withSearchLauncher(new StringRes(R.string.shop_online_category_search));
		} else {
			norriToBundleBuilder.withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_perks_home), null, R.layout.toolbar);
		}
		this.args = norriToBundleBuilder.toBundle();
	}

	@Override
	public Bundle getArgs() {
		return this.args;
	}
}
