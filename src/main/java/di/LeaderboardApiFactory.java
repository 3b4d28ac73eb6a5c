/*
 * Creates the LeaderboardApi from an OkHttpClient, a Gson instance and the environment manager,
 * handing construction to RetrofitModule.provideLeaderboardService. get() resolves the providers
 * each time it is called, and the API produced here is what Leaderboard3RepositoryFactory
 * consumes.
 */
package di;

import javax.inject.Provider;
import app.leaderboard2.LeaderboardApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class LeaderboardApiFactory implements dagger.internal.Factory<LeaderboardApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the environment manager type that EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public LeaderboardApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static LeaderboardApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new LeaderboardApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static LeaderboardApi provideLeaderboardApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // Static so generated code can call it with values already in hand; checkNotNullFromProvides
    // throws NullPointerException on a null result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideLeaderboardService(okHttpClient, gson, environmentManager));
  }

  @Override
  public LeaderboardApi get() {
    // No instance is cached, so repeated calls reach the module method again.
    return provideLeaderboardApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
