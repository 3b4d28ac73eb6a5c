package app.navigation;

import app.routing.Route;

import android.util.Pair;

import com.lanmelix.android.more.mvp.views.MoreFragment;

import uw.p_2;

final class MoreRouteSupplier extends p_2<Pair<Route, String>> implements tw.a_2<Pair<Route, String>> {
    public static final app.navigation.MoreRouteSupplier INSTANCE = new app.navigation.MoreRouteSupplier();

    MoreRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        // Always the More route with the MoreFragment class name. No condition is checked.
        return new Pair<>(Route.ROUTE_MORE, MoreFragment.class.getName());
    }
}
