/*
 * Produces the leaderboard3.LeaderboardRepository from a LeaderboardApi through
 * AppModule.leaderboardWebSource; get() resolves the API provider on each call and keeps no
 * instance.
 */
package di;

import javax.inject.Provider;
import app.leaderboard2.LeaderboardApi;
import leaderboard3.LeaderboardRepository;

public final class Leaderboard3RepositoryFactory implements dagger.internal.Factory<LeaderboardRepository> {
  private final Provider<LeaderboardApi> leaderboardApiProvider;

  public Leaderboard3RepositoryFactory(Provider<LeaderboardApi> leaderboardApiProvider) {
    this.leaderboardApiProvider = leaderboardApiProvider;
  }

  public static Leaderboard3RepositoryFactory create(Provider<LeaderboardApi> leaderboardApiProvider) {
    return new Leaderboard3RepositoryFactory(leaderboardApiProvider);
  }

  public static LeaderboardRepository provideLeaderboard3Repository(LeaderboardApi leaderboardApi) {
    // A null from the module throws NullPointerException; LeaderboardRepositoryFactory wraps this
    // result into the app.leaderboard repository type.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.leaderboardWebSource(leaderboardApi));
  }

  @Override
  public LeaderboardRepository get() {
    return provideLeaderboard3Repository(leaderboardApiProvider.get());
  }
}
