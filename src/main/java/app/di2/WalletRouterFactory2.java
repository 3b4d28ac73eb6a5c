package app.di2;

import com.lanmelix.android.wallet.routing.WalletRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from ApplicationComponent
public final class WalletRouterFactory2 implements Factory<Router> {
    private final ApplicationComponent module;
    /**
     * Takes the WalletRouter itself, not an ApiClient, and exposes it as the shared Router type.
     */
    private final Provider<WalletRouter> routerProvider;

    public WalletRouterFactory2(ApplicationComponent module, Provider<WalletRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static WalletRouterFactory2 create(ApplicationComponent module, Provider<WalletRouter> routerProvider) {
        return new WalletRouterFactory2(module, routerProvider);
    }

    /**
     * The module's bindWalletHandler converts the WalletRouter into a Router. get() goes through
     * here too.
     */
    public static Router provideWalletRouterBinding(ApplicationComponent module, WalletRouter router) {
        return Preconditions.d(module.bindWalletHandler(router));
    }

    @Override
    public Router get() {
        // The WalletRouter is requested per call, not at construction.
        return provideWalletRouterBinding(this.module, this.routerProvider.get());
    }
}
