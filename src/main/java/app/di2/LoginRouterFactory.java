/*
 * Builds the LoginRouter by handing an ApiClient to RouterModule.provideLoginRouter. get() obtains
 * the ApiClient from routerProvider on each call and forwards it through the static
 * provideLoginRouter. That method throws NullPointerException if the module yields null.
 */
package app.di2;

import com.lanmelix.android.authentication.routing.LoginRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for LoginRouter from RouterModule
public final class LoginRouterFactory implements Factory<LoginRouter> {
    private final RouterModule module;
    /**
     * Supplies the ApiClient passed to provideLoginRouter.
     */
    private final Provider<ApiClient> routerProvider;

    public LoginRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static LoginRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new LoginRouterFactory(module, routerProvider);
    }

    /**
     * Static form for callers that already hold both values.
     */
    public static LoginRouter provideLoginRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideLoginRouter(apiClient));
    }

    @Override
    public LoginRouter get() {
        return provideLoginRouter(this.module, this.routerProvider.get());
    }
}
