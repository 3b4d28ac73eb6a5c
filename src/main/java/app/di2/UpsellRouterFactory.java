/*
 * Builds the UpsellRouter from an ApiClient through RouterModule.provideUpsellRouter. get() reads
 * the ApiClient from routerProvider on each call and passes it to the static provideUpsellRouter,
 * which throws NullPointerException if the module yields null.
 */
package app.di2;

import com.lanmelix.android.limitedaccountupsell.routing.UpsellRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for UpsellRouter from RouterModule
public final class UpsellRouterFactory implements Factory<UpsellRouter> {
    private final RouterModule module;
    /**
     * Supplies the ApiClient that provideUpsellRouter consumes.
     */
    private final Provider<ApiClient> routerProvider;

    public UpsellRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static UpsellRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new UpsellRouterFactory(module, routerProvider);
    }

    /**
     * Needs no factory instance; the ApiClient must already be resolved.
     */
    public static UpsellRouter provideUpsellRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideUpsellRouter(apiClient));
    }

    @Override
    public UpsellRouter get() {
        return provideUpsellRouter(this.module, this.routerProvider.get());
    }
}
