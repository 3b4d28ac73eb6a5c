/*
 * Turns a TieringRouter into a general Router through RouterModule.bindTieringHandler. get()
 * resolves the TieringRouter from routerProvider on each call and hands it to the static
 * provideTieringRouter, which throws NullPointerException on a null module result.
 */
package app.di2;

import com.lanmelix.android.tiering.routing.TieringRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class TieringRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    /**
     * Source of the TieringRouter, queried every time get() runs.
     */
    private final Provider<TieringRouter> routerProvider;

    public TieringRouterBindingFactory(RouterModule module, Provider<TieringRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static TieringRouterBindingFactory create(RouterModule module, Provider<TieringRouter> routerProvider) {
        return new TieringRouterBindingFactory(module, routerProvider);
    }

    /**
     * Static form for an already-resolved TieringRouter.
     */
    public static Router provideTieringRouter(RouterModule module, TieringRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindTieringHandler(router));
    }

    @Override
    public Router get() {
        return provideTieringRouter(this.module, this.routerProvider.get());
    }
}
