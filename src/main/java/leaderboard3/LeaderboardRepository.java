/*
 * Fetches a leaderboard by forwarding the query map straight to the leaderboard API, with no
 * transformer or other processing added.
 */
package leaderboard3;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.Leaderboard;

import app.leaderboard2.LeaderboardApi;

import io.reactivex.Single;

import java.util.Map;

public class LeaderboardRepository {

  private LeaderboardApi webSource;

  public LeaderboardRepository(LeaderboardApi webSource) {
    this.webSource = webSource;
  }

  public Single<LifeWorksResponse<Leaderboard>> getLeaderboard(
      Map<String, Object> query
  ) {
    return webSource.getLeaderboard(query);
  }
}
