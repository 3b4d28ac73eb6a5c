package challenges3;

import android.app.Application;
import app.challenges.data.ChallengeApiRepository;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import di.NetworkModule;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: join an individual step challenge (JoinStepsPresenter), then leave it (ChallengeMoreHubPresenter). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class ChallengesRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: challengesWebSource (ChallengesApi + the holder's ApolloClient), then the repository
    private final ChallengeApiRepository api = new ChallengeApiRepository(RetrofitModule.INSTANCE.provideChallengesService(g.client, g.gson, g.environment),
            NetworkModule.INSTANCE.provideApolloClient(g.apollo));
    private final ChallengesRepository challenges = new ChallengesRepository(api, g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    private boolean joined(String id) {
        return StandInGraph.value(api.getIndividualChallenge(id, ApolloResponseFetchers.NETWORK_ONLY).firstOrError()).data()
                .getIndividualChallengeData().getFragments().getWellbeingGenericCellChallengeFragment().wasJoined();
    }

    @Test
    public void joinedChallengeShowsAsJoinedUntilLeft() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        assertFalse(joined("cha1"));
        StandInGraph.run(challenges.getChallengeTeams("cha1").toSingleDefault(true)).assertNoErrors();
        assertTrue(joined("cha1"));
        StandInGraph.run(challenges.closeChallenge("cha1").toSingleDefault(true)).assertNoErrors();
        assertFalse(joined("cha1"));
    }
}
