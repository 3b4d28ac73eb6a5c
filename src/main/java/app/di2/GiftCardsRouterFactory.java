/*
 * Builds the GiftCardsRouter by giving an ApiClient to RouterModule.provideGiftCardsRouter. get()
 * pulls the ApiClient from routerProvider every time and delegates to the static
 * provideGiftCardsRouter, so the factory keeps no router between calls. A null module result
 * raises NullPointerException.
 */
package app.di2;

import com.lanmelix.android.giftcards.routing.GiftCardsRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for GiftCardsRouter from RouterModule
public final class GiftCardsRouterFactory implements Factory<GiftCardsRouter> {
    private final RouterModule module;
    private final Provider<ApiClient> routerProvider;

    public GiftCardsRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static GiftCardsRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new GiftCardsRouterFactory(module, routerProvider);
    }

    /**
     * Usable directly when the module and the ApiClient are already resolved.
     */
    public static GiftCardsRouter provideGiftCardsRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideGiftCardsRouter(apiClient));
    }

    @Override
    public GiftCardsRouter get() {
        return provideGiftCardsRouter(this.module, this.routerProvider.get());
    }
}
