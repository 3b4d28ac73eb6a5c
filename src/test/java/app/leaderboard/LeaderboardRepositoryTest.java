/*
 * Builds the leaderboard and recognition repositories by hand over the same graph's client, gson
 * and environment, so both reach one server whose state the test changes. After signing in, it
 * reads the ranking, posts three recognitions to u2 through the recognition repository, and reads
 * the ranking again to see u2 move to the top.
 */
package app.leaderboard;

import android.app.Application;
import app.recognition2.RecognitionApi;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.Leaderboard;
import com.lanmelix.android.lifeworksdata.recognition.parameters.RecognitionPostBody;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import recognition.RecognitionRepository;

import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** Job: recognition leaderboard, ranked by recognitions received. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class LeaderboardRepositoryTest {
    /**
     * Shared graph; both services below are built from its client, gson and environment, so a
     * recognition posted through one repository shows up in the other's leaderboard.
     */
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: leaderboardWebSource, leaderboardRepository; recognitionWebSource, recognitionRepository
    private final LeaderboardRepository leaderboard = new LeaderboardRepository(new leaderboard3.LeaderboardRepository(
            RetrofitModule.INSTANCE.provideLeaderboardService(g.client, g.gson, g.environment)), g.transformers);
    private final RecognitionRepository recognition = new RecognitionRepository(new RecognitionApi(
            RetrofitModule.INSTANCE.provideRecognitionService(g.client, g.gson, g.environment)), g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void colleagueRecognisedMostTopsTheLeaderboard() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        // Before any post u3 leads; the empty map sends the fetch with no query parameters.
        Leaderboard before = StandInGraph.value(leaderboard.fetchLeaderboard(new HashMap<>())).getBody();
        assertEquals("u3", before.getUserRanks().get(0).getUserId());

        // Each pass posts a separate recognition with badge b1 aimed only at u2, so three passes
        // give u2 the total of 3 checked below.
        for (int i = 0; i < 3; i++) {
            RecognitionPostBody body = new RecognitionPostBody();
            body.setBadgeId("b1");
            body.setTargetList(Collections.singletonList("u2"));
            StandInGraph.value(recognition.postRecognition(body));
        }
        Leaderboard after = StandInGraph.value(leaderboard.fetchLeaderboard(new HashMap<>())).getBody();
        assertEquals("u2", after.getUserRanks().get(0).getUserId());
        assertEquals(3, after.getUserRanks().get(0).getTotal());
        // getMyUserRank is the signed-in user's own entry, which stands at position 3 once u2 has
        // moved up.
        assertEquals(3, after.getMyUserRank().getPosition());
    }
}
