package di;

import app.leaderboard2.LeaderboardApi;
import leaderboard3.LeaderboardRepository;

public final class Leaderboard3RepositoryFactory implements hw.e_2<LeaderboardRepository> {
  /**
   * Builds the leaderboard3 repository, which is the type LeaderboardRepositoryFactory takes as
   * input.
   */
  public static LeaderboardRepository provideLeaderboard3Repository(LeaderboardApi leaderboardApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideLeaderboard3Repository(leaderboardApi));
  }
}
