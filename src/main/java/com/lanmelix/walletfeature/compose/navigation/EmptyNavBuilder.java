package com.lanmelix.walletfeature.compose.navigation;

import app.navhost.DestinationRegistry;

import iw.t_2;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * NavHost configurer for the wallet graph. It adds nothing to the registry it receives.
 */
final class EmptyNavBuilder extends p_2 implements l_2 {
    public static final EmptyNavBuilder INSTANCE = new EmptyNavBuilder();

    @Override
    public Object b(Object o) {
        configureEmptyNav((DestinationRegistry) o);
        return t_2.a;
    }

    EmptyNavBuilder() {
        super(1);
    }

    public final void configureEmptyNav(DestinationRegistry destinationRegistry) {
        o_2.f(destinationRegistry, "$this$LwNavHost");
    }
}
