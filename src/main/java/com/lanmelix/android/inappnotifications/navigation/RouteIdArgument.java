package com.lanmelix.android.inappnotifications.navigation;

import androidx.navigation.g_2;
import androidx.navigation.w_2;

import iw.t_2;

import tw.l_2;

import uw.p_2;

/**
 * Stateless, so the shared instance is reused wherever the routeId argument is declared.
 */
public final class RouteIdArgument extends p_2 implements l_2 {

    public static final RouteIdArgument instance = new RouteIdArgument();

    public final void configure(g_2 $this$navArgument) {
        $this$navArgument.b(w_2.l);
    }

    @Override
    public Object b(Object p1) {
        configure((g_2) p1);
        return t_2.a;
    }

    public RouteIdArgument() {
        super(1);
    }
}
