/*
 * Builds the app's UriRouter by giving RouterModule.provideRouteResolver five things: a map from
 * Route keys to Router handlers, an AuthTokenStore, a DeepLinkPreserver, a RoutingResolver and an
 * UpsellRouter. get() pulls one value from each of the five providers, in the order the module
 * method takes them. It passes them through the static provideActivityRouter, which rejects a null
 * result. This class caches nothing, so each get() call runs the module method again.
 */
package app.di2;

import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;

import appcore.AuthTokenStore;
import app.deeplink.DeepLinkPreserver;
import app.routing.Route;
import app.routing.UriRouter;
import app.routing.resolve.RoutingResolver;
import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

// Factory for UriRouter from RouterModule
public final class ActivityRouterFactory implements Factory<UriRouter> {
    private final RouterModule module;
    /**
     * Supplies the whole Route-to-Router map as one value, read fresh on every get() call rather
     * than once per route.
     */
    private final Provider<Map<Route, Router>> routesProvider;
    /**
     * Yields the AuthTokenStore, the third argument of provideRouteResolver. storeProvider yields
     * the DeepLinkPreserver and trackerProvider the RoutingResolver.
     */
    private final Provider<AuthTokenStore> settingsProvider;
    private final Provider<DeepLinkPreserver> storeProvider;
    private final Provider<RoutingResolver> trackerProvider;
    private final Provider<UpsellRouter> upsellRouterProvider;

    public ActivityRouterFactory(RouterModule module, Provider<Map<Route, Router>> routesProvider, Provider<AuthTokenStore> settingsProvider, Provider<DeepLinkPreserver> storeProvider, Provider<RoutingResolver> trackerProvider, Provider<UpsellRouter> upsellRouterProvider) {
        this.module = module;
        this.routesProvider = routesProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
        this.upsellRouterProvider = upsellRouterProvider;
    }

    public static ActivityRouterFactory create(RouterModule module, Provider<Map<Route, Router>> routesProvider, Provider<AuthTokenStore> settingsProvider, Provider<DeepLinkPreserver> storeProvider, Provider<RoutingResolver> trackerProvider, Provider<UpsellRouter> upsellRouterProvider) {
        return new ActivityRouterFactory(module, routesProvider, settingsProvider, storeProvider, trackerProvider, upsellRouterProvider);
    }

    /**
     * Usable without a factory instance. Dagger's checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static UriRouter provideActivityRouter(RouterModule module, Map<Route, Router> routes, AuthTokenStore authTokenStore, DeepLinkPreserver deepLinkPreserver, RoutingResolver routingResolver, UpsellRouter upsellRouter) {
        return Preconditions.checkNotNullFromProvides(module.provideRouteResolver(routes, authTokenStore, deepLinkPreserver, routingResolver, upsellRouter));
    }

    @Override
    public UriRouter get() {
        return provideActivityRouter(this.module, this.routesProvider.get(), this.settingsProvider.get(), this.storeProvider.get(), this.trackerProvider.get(), this.upsellRouterProvider.get());
    }
}
