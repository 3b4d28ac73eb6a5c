package wallet.routes;

import android.os.Bundle;

import app.routing2.BundleProvider;

import com.lanmelix.android.wallet.mvp.views.WalletPagerAdapter;

import iw.l_2;

import o2.b_2;

public final class WalletTransactionsRoute implements BundleProvider {
    
    private final Bundle transactionsArgs;

    public WalletTransactionsRoute() {
        // The key string must match exactly the one the wallet screen reads. This route selects
        // the TRANSACTIONS tab.
        this.transactionsArgs = b_2.a(
                new l_2<>("com.lanmelix.android.routing.WalletRouteIntentParams;KEY_WALLET_INITIAL_FRAGMENT", WalletPagerAdapter.WalletTab.TRANSACTIONS)
        );
    }

    public static final int ARGS_VERSION = 8;

    @Override
    public Bundle getArgs() {
        return this.transactionsArgs;
    }
}
