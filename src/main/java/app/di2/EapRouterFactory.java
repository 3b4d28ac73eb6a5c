/*
 * Builds the EapRouter from an ApiClient through RouterModule.provideEapRouter. get() asks
 * routerProvider for the ApiClient each time and passes it to the static provideEapRouter, which
 * throws rather than return null.
 */
package app.di2;

import com.lanmelix.android.lifehome.routing.EapRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for providing EapRouter from RouterModule
public final class EapRouterFactory implements Factory<EapRouter> {
    private final RouterModule module;
    /**
     * Supplies the ApiClient, the only input provideEapRouter takes.
     */
    private final Provider<ApiClient> routerProvider;

    public EapRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static EapRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new EapRouterFactory(module, routerProvider);
    }

    public static EapRouter provideEapRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideEapRouter(apiClient));
    }

    @Override
    public EapRouter get() {
        return provideEapRouter(this.module, this.routerProvider.get());
    }
}
