/*
 * Creates the LeaderboardRouter through RouterModule.provideLeaderboardRouter, which takes an
 * ApiClient. get() fetches that ApiClient from routerProvider each time and hands the module and
 * client to the static provideLeaderboardRouter. A null return is rejected with
 * NullPointerException.
 */
package app.di2;

import com.lanmelix.android.leaderboard.routing.LeaderboardRouter;

import app.proxy.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Factory for LeaderboardRouter from RouterModule
public final class LeaderboardRouterFactory implements Factory<LeaderboardRouter> {
    private final RouterModule module;
    /**
     * Provider of the ApiClient; its get() runs once per factory get() call.
     */
    private final Provider<ApiClient> routerProvider;

    public LeaderboardRouterFactory(RouterModule module, Provider<ApiClient> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static LeaderboardRouterFactory create(RouterModule module, Provider<ApiClient> routerProvider) {
        return new LeaderboardRouterFactory(module, routerProvider);
    }

    public static LeaderboardRouter provideLeaderboardRouter(RouterModule module, ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(module.provideLeaderboardRouter(apiClient));
    }

    @Override
    public LeaderboardRouter get() {
        return provideLeaderboardRouter(this.module, this.routerProvider.get());
    }
}
