/*
 * Builds the WellbeingRouter by giving an ApiClient to RouterModule.provideWellbeingRouter. get()
 * reads the ApiClient from routerProvider each time and forwards it through the static
 * provideWellbeingRouter, which throws NullPointerException if the module returns null.
 */
package app.di2;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for WellbeingRouter from RouterModule
public final class WellbeingRouterFactory implements Factory<WellbeingRouter> {
    private final RouterModule module;
    /**
     * Supplies the ApiClient passed to provideWellbeingRouter.
     */
    private final Provider<ApiClient> routerProvider;

    public WellbeingRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static WellbeingRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new WellbeingRouterFactory(module, routerProvider);
    }

    /**
     * No caching here; every call invokes the module method again.
     */
    public static WellbeingRouter provideWellbeingRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideWellbeingRouter(apiClient));
    }

    @Override
    public WellbeingRouter get() {
        return provideWellbeingRouter(this.module, this.routerProvider.get());
    }
}
