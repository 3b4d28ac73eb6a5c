/*
 * Fetches the leaderboard by passing the caller's parameter map to the injected service unchanged.
 * The resulting Single goes through the transformer built by the injected TransformerFactory
 * before it is returned.
 */
package app.leaderboard;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.Leaderboard;

import app.rx.TransformerFactory;

import io.reactivex.Single;

import java.util.Map;


public class LeaderboardRepository {

    private leaderboard3.LeaderboardRepository leaderboardService;
    private TransformerFactory schedulers;

    public LeaderboardRepository(leaderboard3.LeaderboardRepository leaderboardService, TransformerFactory schedulers) {
        this.leaderboardService = leaderboardService;
        this.schedulers = schedulers;
    }

    /**
     * Each call builds a new Single from the service, and nothing is cached here.
     */
    public Single<LifeWorksResponse<Leaderboard>> fetchLeaderboard(Map<String, Object> parameters) {
        return leaderboardService.getLeaderboard(parameters)
                .compose(schedulers.createObservableTransformer());
    }
}
