/*
 * Stateless Destination singleton; only INSTANCE exists, since the constructor is private.
 */
package com.lanmelix.walletfeature.compose.navigation;

import app.navhost.Destination;

public final class WalletHelp implements Destination {
    public static final WalletHelp INSTANCE = new WalletHelp();

    private WalletHelp() {
    }
}
