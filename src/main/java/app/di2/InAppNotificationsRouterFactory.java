/*
 * Supplies the InAppNotificationsRouter that RouterModule.provideInAppNotificationsRouter builds
 * from an ApiClient. get() resolves the ApiClient through routerProvider on each call and passes
 * it to the static provideInAppNotificationsRouter. That method throws NullPointerException if the
 * module returns null instead of a router.
 */
package app.di2;

import com.lanmelix.android.inappnotifications.routing.InAppNotificationsRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for InAppNotificationsRouter from RouterModule
public final class InAppNotificationsRouterFactory implements Factory<InAppNotificationsRouter> {
    private final RouterModule module;
    /**
     * Yields the ApiClient, the only input the module method takes.
     */
    private final Provider<ApiClient> routerProvider;

    public InAppNotificationsRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static InAppNotificationsRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new InAppNotificationsRouterFactory(module, routerProvider);
    }

    /**
     * Static, so it can run without a factory instance.
     */
    public static InAppNotificationsRouter provideInAppNotificationsRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideInAppNotificationsRouter(apiClient));
    }

    @Override
    public InAppNotificationsRouter get() {
        return provideInAppNotificationsRouter(this.module, this.routerProvider.get());
    }
}
