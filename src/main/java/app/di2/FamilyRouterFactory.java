/*
 * Creates the FamilyRouter by calling RouterModule.provideFamilyRouter with an ApiClient. Each
 * get() call pulls a fresh ApiClient value from routerProvider and goes through the static
 * provideFamilyRouter, whose null check throws instead of passing null on.
 */
package app.di2;

import com.lanmelix.android.invitefamily.routing.FamilyRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for FamilyRouter from RouterModule
public final class FamilyRouterFactory implements Factory<FamilyRouter> {
    private final RouterModule module;
    private final Provider<ApiClient> routerProvider;

    public FamilyRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static FamilyRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new FamilyRouterFactory(module, routerProvider);
    }

    /**
     * Static, so callers holding a module and an ApiClient can build the router without this
     * factory.
     */
    public static FamilyRouter provideFamilyRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideFamilyRouter(apiClient));
    }

    @Override
    public FamilyRouter get() {
        return provideFamilyRouter(this.module, this.routerProvider.get());
    }
}
