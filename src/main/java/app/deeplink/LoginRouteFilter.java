/*
 * Singleton predicate that DeepLinkMatcher applies to each value of Route.values() to choose which
 * routes are registered for matching. The arity 1 passed to Lambda is its single Route argument.
 */
package app.deeplink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.routing.Route;

// Accepts every route except the login route.
final class LoginRouteFilter extends Lambda<Boolean> implements Function1<Route, Boolean> {
    public static final LoginRouteFilter INSTANCE = new LoginRouteFilter();

    LoginRouteFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Route route) {
        Intrinsics.checkNotNullParameter(route, "it");
        return route != Route.ROUTE_LOGIN;
    }
}
