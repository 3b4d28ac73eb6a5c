/*
 * Zero-argument Kotlin function shared through INSTANCE that builds a new Pair of the community
 * route and the fully qualified name of SocialHomeFragment on each call. The name comes from
 * Class.getName, so moving or renaming that class changes the string.
 */
package app.navigation;

import app.routing.Route;

import android.util.Pair;

import com.lanmelix.android.socialhome.mvp.views.SocialHomeFragment;

import kotlin.jvm.internal.Lambda;

final class CommunityRouteSupplier extends Lambda<Pair<Route, String>> implements kotlin.jvm.functions.Function0<Pair<Route, String>> {
    public static final app.navigation.CommunityRouteSupplier INSTANCE = new app.navigation.CommunityRouteSupplier();

    CommunityRouteSupplier() {
        super(0);
    }

    @Override
    public final Pair<Route, String> invoke() {
        return new Pair<>(Route.ROUTE_COMMUNITY, SocialHomeFragment.class.getName());
    }
}
