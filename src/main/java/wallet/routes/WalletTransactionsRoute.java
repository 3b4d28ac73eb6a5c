/*
 * Supplies a one-entry bundle that asks the wallet screen to open on its transactions tab, keyed
 * by the initial-fragment parameter name. It is built once and returned by every getArgs call.
 */
package wallet.routes;

import android.os.Bundle;

import app.routing2.BundleProvider;

import com.lanmelix.android.wallet.mvp.views.WalletPagerAdapter;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class WalletTransactionsRoute implements BundleProvider {
    
    private final Bundle transactionsArgs;

    public WalletTransactionsRoute() {
        this.transactionsArgs = BundleKt.bundleOf(
                new Pair<>("com.lanmelix.android.routing.WalletRouteIntentParams;KEY_WALLET_INITIAL_FRAGMENT", WalletPagerAdapter.WalletTab.TRANSACTIONS)
        );
    }

    public static final int ARGS_VERSION = 8;

    @Override
    public Bundle getArgs() {
        return this.transactionsArgs;
    }
}
