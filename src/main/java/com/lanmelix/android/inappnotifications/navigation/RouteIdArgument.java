/*
 * Stateless argument configurator passed to navArgument that declares the routeId argument as a
 * string type. invoke adapts it to the generic Function1 form, casting its argument to
 * NavArgumentBuilder and returning Unit.
 */
package com.lanmelix.android.inappnotifications.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RouteIdArgument extends Lambda implements Function1 {

    /**
     * One shared instance suffices because configure keeps no state.
     */
    public static final RouteIdArgument instance = new RouteIdArgument();

    public final void configure(NavArgumentBuilder $this$navArgument) {
        $this$navArgument.setType(NavType.StringType);
    }

    @Override
    public Object invoke(Object p1) {
        configure((NavArgumentBuilder) p1);
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the single-argument arity matching invoke.
     */
    public RouteIdArgument() {
        super(1);
    }
}
