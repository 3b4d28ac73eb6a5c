/*
 * Supplies arguments that open ColleagueOfferDetailFragment as the colleague offers detail screen,
 * with the plain toolbar, up navigation, a base background and a sticky-footer layout.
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

public final class FenraNorArgs implements BundleProvider {
	public static final int STABLE = 0;

	@Override
	public Bundle getArgs() {
		// A fresh builder and bundle are made on each call. The offer type COLLEAGUE is passed as
		// init data under the OffersDetailCompositor TYPE_KEY string, the same key
		// InstoreOffersArgs and TierRewardsArgs use for their types.
		NorriToBundleBuilder norriToBundleBuilderWithInitData = new NorriToBundleBuilder(ColleagueOfferDetailFragment.class).withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_colleague_offers), null, R.layout.toolbar).setHomeUpEnabled(true).setInitData(MapsKt.mapOf(new Pair<>("com.lanmelix.android.composition.OffersDetailCompositor;TYPE_KEY", ExclusiveOffer.OfferType.COLLEAGUE)));
		norriToBundleBuilderWithInitData.setBackgroundColour(R.color.background_color_base);
		norriToBundleBuilderWithInitData.setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER);
		return norriToBundleBuilderWithInitData.toBundle();
	}
}
