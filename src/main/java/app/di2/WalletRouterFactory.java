/*
 * Produces the WalletRouter from an ApiClient through RouterModule.provideWalletRouter. get()
 * obtains the ApiClient from routerProvider on each call and passes it to the static
 * provideWalletRouter, whose null check throws instead of returning null.
 */
package app.di2;

import com.lanmelix.android.wallet.routing.WalletRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for WalletRouter from RouterModule
public final class WalletRouterFactory implements Factory<WalletRouter> {
    private final RouterModule module;
    /**
     * Supplies the ApiClient, the module method's only input.
     */
    private final Provider<ApiClient> routerProvider;

    public WalletRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static WalletRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new WalletRouterFactory(module, routerProvider);
    }

    /**
     * Static, so no factory instance is needed.
     */
    public static WalletRouter provideWalletRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideWalletRouter(apiClient));
    }

    @Override
    public WalletRouter get() {
        return provideWalletRouter(this.module, this.routerProvider.get());
    }
}
