/*
 * Provides navigation arguments that open GiftCardOffersPresenter under the restaurants title,
 * with up navigation and pull-to-refresh, preset to the dining gift card category. The Bundle is
 * built once per instance in the field initializer.
 */
package app.giftcards.routing;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCardCategory;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

import app.giftcards.GiftCardOffersPresenter;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiningGiftCardRoute implements BundleProvider {
	public static final String DINING_CATEGORY_ID = "gift_card_dining";
	public static final Companion Companion = new Companion(null);
	public static final int SPAN_COUNT;
	/**
	 * The flag key repeats RestaurantsRoute.RESTAURANTS_ROUTE_ARG as a literal, so the two must be
	 * changed together; the category carries DINING_CATEGORY_ID with a null second value and zero
	 * as its last.
	 */
	private final Bundle bundle = new NorriToBundleBuilder(GiftCardOffersPresenter.class)
			.setHomeUpEnabled(true)
			.setShouldEnablePullToRefresh(true)
			.withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_restaurants_new), null, R.layout.toolbar)
			.setTitle(new StringRes(R.string.navigation_group_title_main_restaurants_new))
			.setInitData(MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.giftcards.GiftCardsCategoriesHubPresenter;EXTRA_CATEGORY", new GiftCardCategory(DINING_CATEGORY_ID, null, 0)), TuplesKt.to("ARG_DID_USE_RESTAURANTS_ROUTE", Boolean.TRUE))).toBundle();

	static {
		SPAN_COUNT = 8;
	}

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	@Override
	public Bundle getArgs() {
		// Every call returns the same Bundle object, so a change one caller makes is seen by later
		// calls on this instance.
		return this.bundle;
	}
}
