package app.di2;

import com.lanmelix.android.more.routing.MoreRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for MoreRouter from ApplicationComponent
public final class MoreRouterFactory2 implements Factory<MoreRouter> {
    private final ApplicationComponent module;
    private final Provider<ApiClient> routerProvider;

    public MoreRouterFactory2(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static MoreRouterFactory2 create(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        return new MoreRouterFactory2(module, routerProvider);
    }

    /**
     * Callers holding an ApiClient can build the router directly. get() uses this too.
     */
    public static MoreRouter provideMoreRouter(ApplicationComponent module, ApiClient apiClient) {
        return Preconditions.d(module.provideMoreRouter(apiClient));
    }

    @Override
    public MoreRouter get() {
        // The ApiClient is resolved per call, and nothing is kept between calls.
        return provideMoreRouter(this.module, this.routerProvider.get());
    }
}
