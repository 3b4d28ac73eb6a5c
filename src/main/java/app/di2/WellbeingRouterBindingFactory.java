/*
 * Wraps a WellbeingRouter as a general Router through RouterModule.bindWellbeingHandler. get()
 * resolves the WellbeingRouter from routerProvider on every call and hands it to the static
 * provideWellbeingRouterBinding. That method throws NullPointerException on a null module result.
 */
package app.di2;

import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class WellbeingRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    /**
     * Source of the WellbeingRouter, read once per get() call.
     */
    private final Provider<WellbeingRouter> routerProvider;

    public WellbeingRouterBindingFactory(RouterModule module, Provider<WellbeingRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static WellbeingRouterBindingFactory create(RouterModule module, Provider<WellbeingRouter> routerProvider) {
        return new WellbeingRouterBindingFactory(module, routerProvider);
    }

    /**
     * Static form for callers already holding a WellbeingRouter.
     */
    public static Router provideWellbeingRouterBinding(RouterModule module, WellbeingRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindWellbeingHandler(router));
    }

    @Override
    public Router get() {
        return provideWellbeingRouterBinding(this.module, this.routerProvider.get());
    }
}
