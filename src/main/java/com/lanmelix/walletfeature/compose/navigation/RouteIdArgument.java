package com.lanmelix.walletfeature.compose.navigation;

import androidx.navigation.g_2;
import androidx.navigation.w_2;

import iw.t_2;

import tw.l_2;

import uw.o_2;
import uw.p_2;

/**
 * Configures the "routeId" argument of the WalletHome route. One shared INSTANCE is passed from
 * WalletNavGraph.
 */
public final class RouteIdArgument extends p_2 implements l_2 {
    public static final RouteIdArgument INSTANCE = new RouteIdArgument();

    public final void configureRouteArgument(g_2 navArgumentBuilder) {
        o_2.f(navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.b(w_2.l);
    }

    @Override
    public Object b(Object o) {
        configureRouteArgument((g_2) o);
        return t_2.a;
    }

    public RouteIdArgument() {
        super(1);
    }
}
