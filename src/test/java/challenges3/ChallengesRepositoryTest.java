package challenges3;

import android.app.Application;
import app.activity.model.ActivityType;
import app.challenges.data.ChallengeApiRepository;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessActivityBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessActivityTotal;
import com.lanmelix.android.lifeworksdata.challenges.parameters.FitnessBody;
import com.lanmelix.android.lifeworksdata.challenges.parameters.UpdateTeamBody;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeam;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeTeamUserStatus;
import di.NetworkModule;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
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
    /**
     * The transformers deliver results on the main looper, so calls are awaited with
     * StandInGraph.run, which idles that looper until the call ends.
     */
    private final ChallengesRepository challenges = new ChallengesRepository(api, g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    private boolean joined(String id) {
        // Reads the join flag through the GraphQL query with NETWORK_ONLY, so Apollo skips its
        // cache and each call sees the server's current state. A cached answer from the first
        // check would hide both the join and the leave. firstOrError turns the query's stream into
        // a Single for StandInGraph.value.
        return StandInGraph.value(api.getIndividualChallenge(id, ApolloResponseFetchers.NETWORK_ONLY).firstOrError()).data()
                .getIndividualChallengeData().getFragments().getWellbeingGenericCellChallengeFragment().wasJoined();
    }

    @Test
    public void joinedChallengeShowsAsJoinedUntilLeft() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        assertFalse(joined("cha1"));
        // The repository call completes without a value, so toSingleDefault(true) makes it a
        // Single that StandInGraph.run can wait on and check for errors.
        StandInGraph.run(challenges.getChallengeTeams("cha1").toSingleDefault(true)).assertNoErrors();
        assertTrue(joined("cha1"));
        StandInGraph.run(challenges.closeChallenge("cha1").toSingleDefault(true)).assertNoErrors();
        assertFalse(joined("cha1"));
    }

    /** Job: a step challenge's day (ChallengeDayPresenter) lists the day's uploaded steps as the activity they are. */
    @Test
    public void uploadedStepsReadAsWalking() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        // LocalDate.toString gives the ISO year-month-day form. The same string dates the upload
        // and selects the day read back, so both refer to one day.
        String today = java.time.LocalDate.now().toString();
        // One daily total of 4321 steps for today; the body's other three arguments are left null.
        StandInGraph.run(challenges.submitFitnessData(new FitnessBody(new FitnessActivityBody.Builder()
                .withTotals(Collections.singletonList(new FitnessActivityTotal(today, 4321))).build(), null, null, null)).toSingleDefault(true)).assertNoErrors();
        // The first event of that day must come back typed as walking, the activity the uploaded
        // steps are read as.
        assertEquals(ActivityType.WALKING, StandInGraph.value(challenges.getChallengeActivityEvents(today)).getBody().get(0).getChallengeActivityType());
    }

    /** Job: create a team in a corporate challenge (CreateTeamPresenter): its creator is in it. */
    @Test
    public void createdTeamHasItsCreator() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        // updateTeam on challenge cha5 with only a name creates the team, and the body of the
        // answer is the new team as the server returns it.
        ChallengeTeam team = StandInGraph.value(challenges.updateTeam("cha5", new UpdateTeamBody("Lunch crew"))).getBody();
        // A LEAVE_TEAM prompt is what a member is offered, so it shows the signed-in creator
        // already belongs to the team.
        assertEquals(ChallengeTeamUserStatus.MembershipPrompt.LEAVE_TEAM, team.getStatus().getMembershipPrompt());
    }
}
