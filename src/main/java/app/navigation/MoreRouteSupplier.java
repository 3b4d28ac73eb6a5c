/*
 * Zero-argument Kotlin function shared through INSTANCE that builds a new Pair of the more route
 * and the fully qualified name of MoreFragment on each call, taken from Class.getName.
 */
package app.navigation;

import app.routing.Route;

import android.util.Pair;

import com.lanmelix.android.more.mvp.views.MoreFragment;

import kotlin.jvm.internal.Lambda;

final class MoreRouteSupplier extends Lambda<Pair<Route, String>> implements kotlin.jvm.functions.Function0<Pair<Route, String>> {
    public static final app.navigation.MoreRouteSupplier INSTANCE = new app.navigation.MoreRouteSupplier();

    MoreRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        return new Pair<>(Route.ROUTE_MORE, MoreFragment.class.getName());
    }
}
