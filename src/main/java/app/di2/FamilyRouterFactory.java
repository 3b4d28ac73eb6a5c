package app.di2;

import com.lanmelix.android.invitefamily.routing.FamilyRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for FamilyRouter from ApplicationComponent
public final class FamilyRouterFactory implements Factory<FamilyRouter> {
    private final ApplicationComponent module;
    private final Provider<ApiClient> routerProvider;

    public FamilyRouterFactory(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static FamilyRouterFactory create(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        return new FamilyRouterFactory(module, routerProvider);
    }

    /**
     * Callers that already have an ApiClient can use this directly. get() uses it too, which keeps
     * one construction path.
     */
    public static FamilyRouter provideFamilyRouter(ApplicationComponent module, ApiClient apiClient) {
        return Preconditions.d(module.provideFamilyRouter(apiClient));
    }

    @Override
    public FamilyRouter get() {
        // Each get() fetches the ApiClient and calls the module again. Any reuse of the result
        // comes from the binding's scope, not from this class.
        return provideFamilyRouter(this.module, this.routerProvider.get());
    }
}
