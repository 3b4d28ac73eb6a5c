/*
 * Hands out the NavigationStack returned by RouterModule.provideDispatcher, which takes no
 * arguments, so only the module is stored. get() calls the static provideService, and Dagger's
 * null check turns a null result into a NullPointerException.
 */
package app.di2;

import app.navigation3.NavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Factory for NavigationStack from RouterModule
public final class ServiceFactory implements Factory<NavigationStack> {
    private final RouterModule module;

    public ServiceFactory(RouterModule module) {
        this.module = module;
    }

    public static ServiceFactory create(RouterModule module) {
        return new ServiceFactory(module);
    }

    public static NavigationStack provideService(RouterModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDispatcher());
    }

    @Override
    public NavigationStack get() {
        return provideService(module);
    }
}
