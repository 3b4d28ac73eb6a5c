/*
 * Singleton callback given to navArgument for "routeId" in WalletNavGraph; it marks the argument
 * as a string, which WalletHomeContent later reads with Bundle.getString.
 */
package com.lanmelix.walletfeature.compose.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteIdArgument extends Lambda implements Function1 {
    public static final RouteIdArgument INSTANCE = new RouteIdArgument();

    public final void configureRouteArgument(NavArgumentBuilder navArgumentBuilder) {
        Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.setType(NavType.StringType);
    }

    @Override
    public Object invoke(Object builder) {
        // invoke is the entry point navArgument calls; it casts the builder, delegates, then
        // returns Unit.
        configureRouteArgument((NavArgumentBuilder) builder);
        return Unit.INSTANCE;
    }

    public RouteIdArgument() {
        super(1);
    }
}
