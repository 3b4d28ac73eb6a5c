/*
 * Supplies arguments that open ColleagueOfferDetailFragment as the in-store offers detail screen,
 * with the plain toolbar, up navigation and a sticky-footer layout.
 */
package fenvovo;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import norrito.NorriToBundleBuilder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.injection.ColleagueOfferDetailFragment;
import app.routing2.BundleProvider;

/**
 * A new bundle is built on every call. It matches FenraNorArgs except for the title, the
 * INSTORE type and the surface background.
 */
public final class InstoreOffersArgs implements BundleProvider {
	public static final int STABLE = 0;

	@Override
	public Bundle getArgs() {
		// The INSTORE type is stored as init data under the OffersDetailCompositor TYPE_KEY
		// string, which is shared with FenraNorArgs and TierRewardsArgs. A change to that key has
		// to be made in all three.
		NorriToBundleBuilder norriToBundleBuilderWithInitData = new NorriToBundleBuilder(ColleagueOfferDetailFragment.class).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_instore_offers), null, R.layout.toolbar).setHomeUpEnabled(true).setInitData(MapsKt.mapOf(new Pair<>("com.lanmelix.android.composition.OffersDetailCompositor;TYPE_KEY", ExclusiveOffer.OfferType.INSTORE)));
		norriToBundleBuilderWithInitData.setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER);
		norriToBundleBuilderWithInitData.setBackgroundColour(R.color.background_color_surface);
		return norriToBundleBuilderWithInitData.toBundle();
	}
}
