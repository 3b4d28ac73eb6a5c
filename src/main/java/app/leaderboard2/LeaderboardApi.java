/*
 * Retrofit endpoint that fetches the leaderboard with a GET, sending each map entry as a query
 * parameter and emitting the wrapped response once.
 */
package app.leaderboard2;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.Leaderboard;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

import java.util.Map;

public interface LeaderboardApi {

    @GET("/recognize/leaderboard")
    Single<LifeWorksResponse<Leaderboard>> getLeaderboard(@QueryMap Map<String, Object> leaderboardRequestParams);
}
