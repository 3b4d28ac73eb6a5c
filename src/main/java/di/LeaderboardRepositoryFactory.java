/*
 * Wraps the leaderboard3 repository in the app.leaderboard.LeaderboardRepository type, adding a
 * TransformerFactory, through AppModule.leaderboardRepository. get() resolves both providers in
 * constructor order on each call.
 */
package di;

import javax.inject.Provider;
import app.leaderboard.LeaderboardRepository;
import app.rx.TransformerFactory;

public final class LeaderboardRepositoryFactory implements dagger.internal.Factory<LeaderboardRepository> {
  /**
   * Fully qualified because the imported LeaderboardRepository is the app.leaderboard type this
   * factory returns; this provider supplies the leaderboard3 type that
   * Leaderboard3RepositoryFactory builds.
   */
  private final Provider<leaderboard3.LeaderboardRepository> leaderboardRepositoryProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public LeaderboardRepositoryFactory(Provider<leaderboard3.LeaderboardRepository> leaderboardRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static LeaderboardRepositoryFactory create(Provider<leaderboard3.LeaderboardRepository> leaderboardRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new LeaderboardRepositoryFactory(leaderboardRepositoryProvider, transformerFactoryProvider);
  }

  public static LeaderboardRepository provideLeaderboardRepository(
      leaderboard3.LeaderboardRepository leaderboardRepository,
      TransformerFactory transformerFactory) {
    // Throws NullPointerException rather than returning null if the module yields nothing.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.leaderboardRepository(leaderboardRepository, transformerFactory));
  }

  @Override
  public LeaderboardRepository get() {
    return provideLeaderboardRepository(leaderboardRepositoryProvider.get(), transformerFactoryProvider.get());
  }
}
