/*
 * Turns a ChallengeRouter into a plain Router through RouterModule.bindChallengeHandler, so it can
 * be supplied wherever a Router is requested. Each get() call pulls a ChallengeRouter from
 * routerProvider and delegates to the static provideChallengeRouter. A null from the module makes
 * it throw NullPointerException.
 */
package app.di2;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import app.routing2.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for Router from RouterModule, wrapping the ChallengeRouter.
 */
public final class ChallengeRouterBindingFactory implements Factory<Router> {
    private final RouterModule module;
    private final Provider<ChallengeRouter> routerProvider;

    public ChallengeRouterBindingFactory(RouterModule module, Provider<ChallengeRouter> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static ChallengeRouterBindingFactory create(RouterModule module, Provider<ChallengeRouter> routerProvider) {
        return new ChallengeRouterBindingFactory(module, routerProvider);
    }

    /**
     * Static, so it can be called with an existing module and ChallengeRouter, skipping the
     * provider.
     */
    public static Router provideChallengeRouter(RouterModule module, ChallengeRouter router) {
        return Preconditions.checkNotNullFromProvides(module.bindChallengeHandler(router));
    }

    @Override
    public Router get() {
        return provideChallengeRouter(this.module, this.routerProvider.get());
    }
}
