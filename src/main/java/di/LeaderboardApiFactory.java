package di;

import app.leaderboard2.LeaderboardApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class LeaderboardApiFactory implements hw.e_2<LeaderboardApi> {
  /**
   * Returns the API type that Leaderboard3RepositoryFactory takes as input. RetrofitModule builds
   * it.
   */
  public static LeaderboardApi provideLeaderboardApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    return hw.h_2.d(RetrofitModule.INSTANCE.provideLeaderboardApi(okHttpClient, gson, environmentManager));
  }
}
