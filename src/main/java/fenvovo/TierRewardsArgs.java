/*
 * Supplies arguments that open ColleagueOfferDetailFragment as the tier wellbeing rewards detail
 * screen, using the plain toolbar, a surface background and a sticky-footer layout.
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

public final class TierRewardsArgs implements BundleProvider {
	public static final int STABLE = 0;

	@Override
	public Bundle getArgs() {
		// A new bundle is built on each call, with the TIER_REWARD type under the
		// OffersDetailCompositor TYPE_KEY string. Up navigation is enabled in the final chain,
		// just before toBundle.
		NorriToBundleBuilder norriToBundleBuilderWithInitData = new NorriToBundleBuilder(ColleagueOfferDetailFragment.class).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_tier_wellbeing_rewards), null, R.layout.toolbar).setInitData(MapsKt.mapOf(new Pair<>("com.lanmelix.android.composition.OffersDetailCompositor;TYPE_KEY", ExclusiveOffer.OfferType.TIER_REWARD)));
		norriToBundleBuilderWithInitData.setBackgroundColour(R.color.background_color_surface);
		norriToBundleBuilderWithInitData.setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER);
		return norriToBundleBuilderWithInitData.setHomeUpEnabled(true).toBundle();
	}
}
