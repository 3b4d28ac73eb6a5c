package app.di2;

import com.lanmelix.android.authentication.routing.LoginRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for LoginRouter from ApplicationComponent
public final class LoginRouterFactory implements Factory<LoginRouter> {
    private final ApplicationComponent module;
    private final Provider<ApiClient> routerProvider;

    public LoginRouterFactory(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static LoginRouterFactory create(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        return new LoginRouterFactory(module, routerProvider);
    }

    /**
     * Static form for callers that already have an ApiClient. get() delegates here, so
     * construction lives in the module.
     */
    public static LoginRouter provideLoginRouter(ApplicationComponent module, ApiClient apiClient) {
        return Preconditions.d(module.provideLoginRouter(apiClient));
    }

    @Override
    public LoginRouter get() {
        // No caching. Each get() requests an ApiClient and calls the module again.
        return provideLoginRouter(this.module, this.routerProvider.get());
    }
}
