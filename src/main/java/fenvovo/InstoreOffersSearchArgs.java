/*
 * Holds the navigation bundle that opens ExclusiveOffersFragment as the in-store offers list, with
 * up navigation, a search-launcher toolbar and the shop-online search hint.
 */
package fenvovo;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import norrito.NorriToBundleBuilder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.injection.ExclusiveOffersFragment;
import app.routing2.BundleProvider;

/**
 * One bundle is built at construction. It matches FenraNorSearchArgs except for the title
 * and the INSTORE offer type.
 */
public final class InstoreOffersSearchArgs implements BundleProvider {
	public static final int STABLE = 8;
	/**
	 * Built when the instance is created and returned by every getArgs call. The INSTORE type is
	 * keyed by the OffersCompositor TYPE_KEY string, the same key FenraNorSearchArgs uses for
	 * COLLEAGUE.
	 */
	private final Bundle args = new NorriToBundleBuilder(ExclusiveOffersFragment.class).setInitData(MapsKt.mapOf(new Pair<>("com.lanmelix.android.composition.OffersCompositor;TYPE_KEY", ExclusiveOffer.OfferType.INSTORE))).setHomeUpEnabled(true).setBackgroundColour(R.color.background_color_surface).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_instore_offers), null, R.layout.toolbar_with_search_launcher).withSearchLauncher(new StringRes(R.string.shop_online_category_search)).toBundle();

	@Override
	public Bundle getArgs() {
		return this.args;
	}
}
