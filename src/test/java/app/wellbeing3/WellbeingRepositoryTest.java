/*
 * Builds WellbeingRepository over a WellbeingApolloRepository that combines the wellness service,
 * an Apollo client and the repository NetworkModule2 builds on that client. One test answers
 * assessment ass1 twice and reads the tier point difference each answer reports; the other calls
 * getVideos and then getArticles for programme pro1, reading the programme list after each call.
 * As the assertions show, getGroups answers an assessment, getVideos joins a programme and
 * getArticles leaves it.
 */
package app.wellbeing3;

import android.app.Application;
import app.pelvilin.api.WellbeingApolloRepository;
import app.graphql.WellbeingProgramsQuery;
import app.survey.model.CompletionStatus;
import app.survey.model.QuestionResponse;
import app.wellbeing.ProgramListItem;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import di.NetworkModule;
import di.NetworkModule2;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: answer a self-assessment (its tier points are earned once); join / leave a programme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class WellbeingRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    private final ApolloClient apollo = NetworkModule.INSTANCE.provideApolloClient(g.apollo);
    // di/AppModule: the Apollo repository (WellnessApi, ApolloClient, NetworkModule2's wrapper), then WellbeingRepository
    private final WellbeingRepository wellbeing = new WellbeingRepository(new WellbeingApolloRepository(
            RetrofitModule.INSTANCE.provideWellnessService(g.client, g.gson, g.environment), apollo, NetworkModule2.instance.provideRepository(apollo)),
            g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    /**
     * Sends one answer, option opt2 for question q1, and returns the tierProgressPointsDifference
     * the server reports for it.
     */
    private int answer(String assessment) {
        List<QuestionResponse> answers = Collections.singletonList(QuestionResponse.builder().questionUuid("q1")
                .optionUuids(Collections.singletonList("opt2")).type("Option").build());
        return StandInGraph.value(wellbeing.getGroups(assessment, Input.fromNullable(answers)).firstOrError()).data()
                .getAnswerAssessmentQuestions().tierProgressPointsDifference();
    }

    @Test
    public void completingAnAssessmentEarnsItsPointsOnce() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        assertEquals(50, answer("ass1"));
        // Worked: the first answer to ass1 reports 50 and the second 0, so the value is what that
        // answer added, not a running total.
        assertEquals(0, answer("ass1"));
    }

    /**
     * Reads the whole programme list from getTips on every call, so it reflects the latest join or
     * leave; returns null when no programme has the id, which would make the callers' getters
     * throw.
     */
    private ProgramListItem program(String id) {
        for (WellbeingProgramsQuery.SeeAllProgram p : StandInGraph.value(wellbeing.getTips().firstOrError()).data().seeAllPrograms()) {
            if (p.fragments().programListItem().getProgramId().equals(id)) return p.fragments().programListItem();
        }
        return null;
    }

    /** Job: join a digital programme, then leave it. */
    @Test
    public void joinedProgrammeIsInProgressUntilLeft() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        assertFalse(program("pro1").getWasJoined());
        // Joins pro1; only the call's completion matters, its value is dropped.
        StandInGraph.value(wellbeing.getVideos("pro1").firstOrError());
        assertTrue(program("pro1").getWasJoined());
        assertEquals(CompletionStatus.INPROGRESS, program("pro1").getStatus());
        // Leaves pro1, after which wasJoined reads false again.
        StandInGraph.value(wellbeing.getArticles("pro1").firstOrError());
        assertFalse(program("pro1").getWasJoined());
    }
}

