/*
 * Creates the VideoPlayerRouter by passing an ApiClient to RouterModule.provideVideoPlayerRouter.
 * Each get() call fetches the ApiClient from routerProvider and delegates to the static
 * provideVideoPlayerRouter. Dagger's null check there throws rather than let a null router out.
 */
package app.di2;

import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for VideoPlayerRouter from RouterModule
public final class VideoPlayerRouterFactory implements Factory<VideoPlayerRouter> {
    private final RouterModule module;
    /**
     * Supplies the ApiClient, read again on every get() call.
     */
    private final Provider<ApiClient> routerProvider;

    public VideoPlayerRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static VideoPlayerRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new VideoPlayerRouterFactory(module, routerProvider);
    }

    /**
     * Static form usable without the provider.
     */
    public static VideoPlayerRouter provideVideoPlayerRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideVideoPlayerRouter(apiClient));
    }

    @Override
    public VideoPlayerRouter get() {
        return provideVideoPlayerRouter(this.module, this.routerProvider.get());
    }
}
