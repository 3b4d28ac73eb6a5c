package app.navigation;

import app.routing.Route;

import android.util.Pair;

import com.lanmelix.android.feed.mvp.views.WorkFeedFragment;

import kotlin.jvm.internal.Lambda;

final class FeedRouteSupplier extends Lambda<Pair<Route, String>> implements kotlin.jvm.functions.Function0<Pair<Route, String>> {
    public static final app.navigation.FeedRouteSupplier INSTANCE = new app.navigation.FeedRouteSupplier();

    FeedRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        // Always the feed route with the WorkFeedFragment class name. No condition is checked.
        return new Pair<>(Route.ROUTE_FEED, WorkFeedFragment.class.getName());
    }
}
