/*
 * Builds a TieringRepository over the challenges service and an Apollo client from the graph,
 * wraps it in TierRewardsRepository, and checks that acknowledging activity act2 raises the
 * signed-in user's earned wellbeing tier points. earned reads the status anew on each call, so the
 * second read reflects the server after the acknowledgement.
 */
package app.tiering2;

import android.app.Application;
import app.tiering.repo.TieringRepository;
import di.NetworkModule;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Job: complete a custom tier activity (TierCustomActivityPresenter) and earn its tier points. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class TierRewardsRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: tieringWebSource (ChallengesApi + the holder's ApolloClient), wellbeingRepository
    private final TieringRepository tiering = new TieringRepository(RetrofitModule.INSTANCE.provideChallengesService(g.client, g.gson, g.environment),
            NetworkModule.INSTANCE.provideApolloClient(g.apollo));
    private final TierRewardsRepository rewards = new TierRewardsRepository(tiering, g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    /**
     * firstOrError takes the first status the stream emits as a Single so value can wait for it;
     * the chain then walks down to the earned wellbeing total.
     */
    private int earned() {
        return StandInGraph.value(tiering.fetchTierStatus().firstOrError()).data().getTierPointsValue().getFragments()
                .getWellbeingTierPoints().getEarned().getTotal();
    }

    @Test
    public void completedActivityAddsItsPoints() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        assertEquals(50, earned());
        // acknowledgeTier gives a Completable; toSingleDefault(true) turns it into a Single that
        // run can observe, and assertNoErrors fails the test if the call errored.
        StandInGraph.run(rewards.acknowledgeTier("act2").toSingleDefault(true)).assertNoErrors();
        // Worked: 50 before plus the 50 that act2 adds here gives 100.
        assertEquals(100, earned());
    }
}
