/*
 * Exposes a RewardsRouter as a general Router through RouterModule.bindRewardsHandler. get()
 * resolves the RewardsRouter from routerProvider on each call and passes it to the static
 * provideRewardsRouter, whose null check throws instead of returning null.
 */
package app.di2;

import com.lanmelix.android.alranix.routing.RewardsRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class RewardsRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    /**
     * Source of the RewardsRouter to wrap, queried on every get() call.
     */
    private final Provider<RewardsRouter> routerProvider;

    public RewardsRouterBindingFactory(RouterModule module, Provider<RewardsRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static RewardsRouterBindingFactory create(RouterModule module, Provider<RewardsRouter> routerProvider) {
        return new RewardsRouterBindingFactory(module, routerProvider);
    }

    /**
     * Static form usable without the provider.
     */
    public static Router provideRewardsRouter(RouterModule module, RewardsRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindRewardsHandler(router));
    }

    @Override
    public Router get() {
        return provideRewardsRouter(this.module, this.routerProvider.get());
    }
}
