/*
 * Provides navigation arguments that open GiftCardDetailsHubPresenter under the gift cards title,
 * with up navigation, pull-to-refresh, a sticky-footer layout, and a surface-colored footer and
 * background. Its init data holds only the restaurants-route flag, set to true. The Bundle is
 * built once per instance, and getArgs returns that same object on every call.
 */
package app.giftcards.routing;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.routing2.BundleProvider;

import norrito.NorriToBundleBuilder;

import app.giftcards.GiftCardDetailsHubPresenter;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class RestaurantsRoute implements BundleProvider {
	/**
	 * DiningGiftCardRoute writes this same key as a literal string, so renaming it here alone
	 * would make the two routes use different keys.
	 */
	public static final String RESTAURANTS_ROUTE_ARG = "ARG_DID_USE_RESTAURANTS_ROUTE";
	public static final Companion Companion = new Companion(null);
	public static final int SPAN_COUNT;
	private final Bundle bundle = new NorriToBundleBuilder(GiftCardDetailsHubPresenter.class)
			.setHomeUpEnabled(true)
			.setShouldEnablePullToRefresh(true)
			.withTitleAndSubtitle(new StringRes(R.string.navigation_group_title_main_gift_cards), null, R.layout.toolbar)
			.setLayout(NorriToBundleBuilder.LayoutType.STICKY_FOOTER)
			.setStickyFooterAttributes(false, R.color.background_color_surface, false)
			.setBackgroundColour(R.color.background_color_surface)
			.setInitData(MapsKt.mapOf(TuplesKt.to(RESTAURANTS_ROUTE_ARG, Boolean.TRUE))).toBundle();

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
		return this.bundle;
	}
}
