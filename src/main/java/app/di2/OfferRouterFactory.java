/*
 * Builds an OfferRouter by passing an ApiClient to RouterModule.provideOfferRouter;
 * OfferRouterBindingFactory takes this kind of value to expose it as a Router.
 */
package app.di2;

import com.lanmelix.android.brabevo.routing.OfferRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for OfferRouter from RouterModule
public final class OfferRouterFactory implements Factory<OfferRouter> {
    private final RouterModule module;
    /**
     * Yields the ApiClient, not a router; each get() asks it once.
     */
    private final Provider<ApiClient> routerProvider;

    public OfferRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static OfferRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new OfferRouterFactory(module, routerProvider);
    }

    public static OfferRouter provideOfferRouter(RouterModule module, ApiClient apiClient) {
        // A null from provideOfferRouter throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideOfferRouter(apiClient));
    }

    @Override
    public OfferRouter get() {
        return provideOfferRouter(this.module, this.routerProvider.get());
    }
}
