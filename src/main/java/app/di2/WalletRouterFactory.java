package app.di2;

import com.lanmelix.android.wallet.routing.WalletRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for WalletRouter from ApplicationComponent
public final class WalletRouterFactory implements Factory<WalletRouter> {
    private final ApplicationComponent module;
    private final Provider<ApiClient> routerProvider;

    public WalletRouterFactory(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static WalletRouterFactory create(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        return new WalletRouterFactory(module, routerProvider);
    }

    /**
     * Static form for callers that already have an ApiClient. Changes to how the router is built
     * belong in the module.
     */
    public static WalletRouter provideWalletRouter(ApplicationComponent module, ApiClient apiClient) {
        return Preconditions.d(module.provideWalletRouter(apiClient));
    }

    @Override
    public WalletRouter get() {
        // Each get() pulls the ApiClient again and calls the module again. This class keeps
        // nothing between calls.
        return provideWalletRouter(this.module, this.routerProvider.get());
    }
}
