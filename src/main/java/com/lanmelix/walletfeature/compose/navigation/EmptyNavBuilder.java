/*
 * Singleton registry-configuration callback that accepts a DestinationRegistry and registers
 * nothing; WalletNavGraph passes INSTANCE as the fourth argument to NavHost.
 */
package com.lanmelix.walletfeature.compose.navigation;

import app.navhost.DestinationRegistry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyNavBuilder extends Lambda implements Function1 {
    public static final EmptyNavBuilder INSTANCE = new EmptyNavBuilder();

    @Override
    public Object invoke(Object registry) {
        configureEmptyNav((DestinationRegistry) registry);
        return Unit.INSTANCE;
    }

    EmptyNavBuilder() {
        super(1);
    }

    public final void configureEmptyNav(DestinationRegistry destinationRegistry) {
        // Only the null check runs, so any registry passed in is left unchanged.
        Intrinsics.checkNotNullParameter(destinationRegistry, "$this$LwNavHost");
    }
}
