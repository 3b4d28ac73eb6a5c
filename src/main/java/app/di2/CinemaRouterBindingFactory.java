/*
 * Exposes a CinemaRouter as a Router by passing it to RouterModule.bindCinemaHandler. get()
 * resolves the CinemaRouter from routerProvider each time and forwards both values to the static
 * provideCinemaRouter. That method throws on a null module result rather than returning it.
 */
package app.di2;

import com.lanmelix.android.cinemas.routing.CinemaRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class CinemaRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    /**
     * Source of the CinemaRouter, queried once per get() call and never stored.
     */
    private final Provider<CinemaRouter> routerProvider;

    public CinemaRouterBindingFactory(RouterModule module, Provider<CinemaRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static CinemaRouterBindingFactory create(RouterModule module, Provider<CinemaRouter> routerProvider) {
        return new CinemaRouterBindingFactory(module, routerProvider);
    }

    public static Router provideCinemaRouter(RouterModule module, CinemaRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindCinemaHandler(router));
    }

    @Override
    public Router get() {
        return provideCinemaRouter(this.module, this.routerProvider.get());
    }
}
