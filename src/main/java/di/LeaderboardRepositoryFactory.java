package di;

import app.leaderboard.LeaderboardRepository;
import app.rx.TransformerFactory;

public final class LeaderboardRepositoryFactory implements hw.e_2<LeaderboardRepository> {
  /**
   * The argument is the leaderboard3 repository, which is a different type from the one returned.
   */
  public static LeaderboardRepository provideLeaderboardRepository(
      leaderboard3.LeaderboardRepository leaderboardRepository,
      TransformerFactory transformerFactory) {
    return hw.h_2.d(AppModule.INSTANCE.provideLeaderboardRepository(leaderboardRepository, transformerFactory));
  }
}
