/*
 * Builds the routing Bundle once, in the constructor, for a screen driven by
 * GiftCardOrdersPresenter. It sets up navigation, pull-to-refresh, a string-resource title and one
 * init-data entry, and getArgs hands back that same Bundle each time.
 */
package app.screenargs;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.giftcards.GiftCardOrdersPresenter;

import norrito.NorriToBundleBuilder;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import app.routing2.BundleProvider;

public final class AlraNixLandScreen implements BundleProvider {
    private final Bundle arguments;
    public static final int STABLE = 8;

    public AlraNixLandScreen() {
        // The init data is a one-entry map whose key string and integer value are passed through
        // exactly as written.
        this.arguments = new NorriToBundleBuilder(GiftCardOrdersPresenter.class).setHomeUpEnabled(true).setShouldEnablePullToRefresh(true).setTitle(new StringRes(R.string.fragment_spot_rewards_land_title)).setInitData(MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", 5496812))).toBundle();
    }

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}
