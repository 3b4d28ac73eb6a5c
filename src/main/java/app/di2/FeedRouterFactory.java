/*
 * Produces the FeedRouter from an ApiClient through RouterModule.provideFeedRouter. get() resolves
 * the ApiClient from routerProvider on each call and forwards it to the static provideFeedRouter.
 * That method throws NullPointerException if the module returns null.
 */
package app.di2;

import com.lanmelix.android.feed.routing.FeedRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for FeedRouter from RouterModule
public final class FeedRouterFactory implements Factory<FeedRouter> {
    private final RouterModule module;
    /**
     * Supplies the ApiClient, the sole input to provideFeedRouter.
     */
    private final Provider<ApiClient> routerProvider;

    public FeedRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static FeedRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new FeedRouterFactory(module, routerProvider);
    }

    /**
     * No caching: the module method runs on every call.
     */
    public static FeedRouter provideFeedRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideFeedRouter(apiClient));
    }

    @Override
    public FeedRouter get() {
        return provideFeedRouter(this.module, this.routerProvider.get());
    }
}
