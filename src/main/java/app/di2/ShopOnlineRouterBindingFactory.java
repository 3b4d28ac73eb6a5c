/*
 * Wraps a ShopOnlineRouter as a general Router by passing it to
 * RouterModule.bindShopOnlineHandler. get() pulls the ShopOnlineRouter from routerProvider on each
 * call and forwards it through the static provideShopOnlineRouter. That method throws
 * NullPointerException if the module returns null.
 */
package app.di2;

import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class ShopOnlineRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    /**
     * Source of the ShopOnlineRouter to wrap, read once per get() call.
     */
    private final Provider<ShopOnlineRouter> routerProvider;

    public ShopOnlineRouterBindingFactory(RouterModule module, Provider<ShopOnlineRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static ShopOnlineRouterBindingFactory create(RouterModule module, Provider<ShopOnlineRouter> routerProvider) {
        return new ShopOnlineRouterBindingFactory(module, routerProvider);
    }

    /**
     * Static form for callers that already hold the ShopOnlineRouter.
     */
    public static Router provideShopOnlineRouter(RouterModule module, ShopOnlineRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindShopOnlineHandler(router));
    }

    @Override
    public Router get() {
        return provideShopOnlineRouter(this.module, this.routerProvider.get());
    }
}
