/*
 * Supplies a one-entry bundle that selects the withdraw tab as the wallet screen's initial page.
 * It is created in the constructor and shared by each getArgs call.
 */
package wallet.routes;

import android.os.Bundle;

import app.routing2.BundleProvider;

import com.lanmelix.android.wallet.mvp.views.WalletPagerAdapter;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class WalletWithdrawRoute implements BundleProvider {
    
    private final Bundle withdrawArgs;

    public WalletWithdrawRoute() {
        this.withdrawArgs = BundleKt.bundleOf(
                new Pair<>("com.lanmelix.android.routing.WalletRouteIntentParams;KEY_WALLET_INITIAL_FRAGMENT", WalletPagerAdapter.WalletTab.WITHDRAW)
        );
    }

    public static final int ARGS_VERSION = 8;

    @Override
    public Bundle getArgs() {
        return this.withdrawArgs;
    }
}
