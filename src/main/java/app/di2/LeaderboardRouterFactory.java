package app.di2;

import com.lanmelix.android.leaderboard.routing.LeaderboardRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for LeaderboardRouter from ApplicationComponent
public final class LeaderboardRouterFactory implements Factory<LeaderboardRouter> {
    private final ApplicationComponent module;
    private final Provider<ApiClient> routerProvider;

    public LeaderboardRouterFactory(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static LeaderboardRouterFactory create(ApplicationComponent module, Provider<ApiClient> routerProvider) {
        return new LeaderboardRouterFactory(module, routerProvider);
    }

    /**
     * Callers that already have an ApiClient can use this directly. get() shares it, which keeps
     * one construction path.
     */
    public static LeaderboardRouter provideLeaderboardRouter(ApplicationComponent module, ApiClient apiClient) {
        return Preconditions.d(module.provideLeaderboardRouter(apiClient));
    }

    @Override
    public LeaderboardRouter get() {
        // The ApiClient is fetched and the module called again on every get(). This class holds no
        // result between calls.
        return provideLeaderboardRouter(this.module, this.routerProvider.get());
    }
}
