/*
 * Start destination singleton; WalletHomeContent renders only when the routeId lookup yields
 * INSTANCE.
 */
package com.lanmelix.walletfeature.compose.navigation;

import app.navhost.Destination;

public final class WalletHome implements Destination {
    public static final WalletHome INSTANCE = new WalletHome();

    private WalletHome() {
    }
}
