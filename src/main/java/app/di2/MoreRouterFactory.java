/*
 * Builds a MoreRouter by passing an ApiClient to RouterModule.provideMoreRouter; its output is the
 * kind of value MoreRouterBindingFactory takes in to expose a Router.
 */
package app.di2;

import com.lanmelix.android.more.routing.MoreRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for MoreRouter from RouterModule
public final class MoreRouterFactory implements Factory<MoreRouter> {
    private final RouterModule module;
    /**
     * Yields the ApiClient that each get() passes to provideMoreRouter, asked once per call.
     */
    private final Provider<ApiClient> routerProvider;

    public MoreRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static MoreRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new MoreRouterFactory(module, routerProvider);
    }

    public static MoreRouter provideMoreRouter(RouterModule module, ApiClient apiClient) {
        // A null from provideMoreRouter throws NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideMoreRouter(apiClient));
    }

    @Override
    public MoreRouter get() {
        return provideMoreRouter(this.module, this.routerProvider.get());
    }
}
