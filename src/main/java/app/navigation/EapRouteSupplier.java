/*
 * Zero-argument Kotlin function shared through INSTANCE that builds a new Pair of the employee
 * assistance route and the fully qualified name of LifeLandingFragment on each call, taken from
 * Class.getName.
 */
package app.navigation;

import app.routing.Route;

import android.util.Pair;

import com.lanmelix.android.lifehome.mvp.views.LifeLandingFragment;

import kotlin.jvm.internal.Lambda;

final class EapRouteSupplier extends Lambda<Pair<Route, String>> implements kotlin.jvm.functions.Function0<Pair<Route, String>> {
    public static final app.navigation.EapRouteSupplier INSTANCE = new app.navigation.EapRouteSupplier();

    EapRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        return new Pair<>(Route.ROUTE_EAP_EMPLOYEE, LifeLandingFragment.class.getName());
    }
}
