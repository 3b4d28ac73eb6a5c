/*
 * Exposes a WalletRouter as a general Router through RouterModule.bindWalletHandler. get() pulls
 * the WalletRouter from routerProvider each time and forwards it through the static
 * provideWalletRouterBinding. That method throws NullPointerException if the module returns null.
 */
package app.di2;

import com.lanmelix.android.wallet.routing.WalletRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class WalletRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    /**
     * Source of the WalletRouter to wrap.
     */
    private final Provider<WalletRouter> routerProvider;

    public WalletRouterBindingFactory(RouterModule module, Provider<WalletRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static WalletRouterBindingFactory create(RouterModule module, Provider<WalletRouter> routerProvider) {
        return new WalletRouterBindingFactory(module, routerProvider);
    }

    /**
     * Callable directly with an already-resolved WalletRouter.
     */
    public static Router provideWalletRouterBinding(RouterModule module, WalletRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindWalletHandler(router));
    }

    @Override
    public Router get() {
        return provideWalletRouterBinding(this.module, this.routerProvider.get());
    }
}
