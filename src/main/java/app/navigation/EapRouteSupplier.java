package app.navigation;

import app.routing.Route;

import android.util.Pair;

import com.lanmelix.android.lifehome.mvp.views.LifeLandingFragment;

import uw.p_2;

final class EapRouteSupplier extends p_2<Pair<Route, String>> implements tw.a_2<Pair<Route, String>> {
    public static final app.navigation.EapRouteSupplier INSTANCE = new app.navigation.EapRouteSupplier();

    EapRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        // Always the employee EAP route with the LifeLandingFragment class name. No flag is
        // checked.
        return new Pair<>(Route.ROUTE_EAP_EMPLOYEE, LifeLandingFragment.class.getName());
    }
}
