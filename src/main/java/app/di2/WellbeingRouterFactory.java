package app.di2;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for WellbeingRouter from ApplicationComponent
public final class WellbeingRouterFactory implements Factory<WellbeingRouter> {
    private final ApplicationComponent module;
    private final Provider<ApiClient> routerProvider;

    public WellbeingRouterFactory(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static WellbeingRouterFactory create(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        return new WellbeingRouterFactory(module, routerProvider);
    }

    /**
     * Static path for callers that already have an ApiClient. get() delegates here, so the module
     * alone defines construction.
     */
    public static WellbeingRouter provideWellbeingRouter(ApplicationComponent module, ApiClient apiClient) {
        return Preconditions.d(module.provideWellbeingRouter(apiClient));
    }

    @Override
    public WellbeingRouter get() {
        // Each get() resolves the ApiClient and calls the module again. Any reuse comes from the
        // binding's scope.
        return provideWellbeingRouter(this.module, this.routerProvider.get());
    }
}
