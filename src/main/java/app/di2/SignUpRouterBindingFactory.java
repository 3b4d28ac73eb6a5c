/*
 * Exposes a SignUpRouter as a plain Router through RouterModule.bindSignUpHandler. Every get()
 * call resolves the SignUpRouter from routerProvider and forwards it to the static
 * provideSignUpRouter, whose null check throws rather than return null.
 */
package app.di2;

import com.lanmelix.android.authentication.routing.SignUpRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for Router from RouterModule
public final class SignUpRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    /**
     * Supplies the SignUpRouter that bindSignUpHandler wraps.
     */
    private final Provider<SignUpRouter> routerProvider;

    public SignUpRouterBindingFactory(RouterModule module, Provider<SignUpRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static SignUpRouterBindingFactory create(RouterModule module, Provider<SignUpRouter> routerProvider) {
        return new SignUpRouterBindingFactory(module, routerProvider);
    }

    /**
     * Callable without a factory instance.
     */
    public static Router provideSignUpRouter(RouterModule module, SignUpRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindSignUpHandler(router));
    }

    @Override
    public Router get() {
        return provideSignUpRouter(this.module, this.routerProvider.get());
    }
}
