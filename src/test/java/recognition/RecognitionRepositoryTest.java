/*
 * Builds a RecognitionRepository on a RecognitionApi whose Retrofit service RetrofitModule makes
 * from the StandInGraph's client, gson and environment, with the graph's transformers. The test
 * signs in, gives a badge to a colleague and reads back that recognition's recipients. The graph
 * is closed after each test.
 */
package recognition;

import android.app.Application;
import app.recognition2.RecognitionApi;
import com.lanmelix.android.lifeworksdata.recognition.parameters.RecognitionPostBody;
import com.lanmelix.android.lifeworksdata.recognition.responses.Recognition;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** Jobs: give recognition (badge, colleague, message) and see its recipients. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class RecognitionRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: recognitionWebSource, recognitionRepository
    private final RecognitionRepository recognition = new RecognitionRepository(new RecognitionApi(
            RetrofitModule.INSTANCE.provideRecognitionService(g.client, g.gson, g.environment)), g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void recognisedColleagueIsListedAsRecipient() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        // firstOrError keeps only the first emission of the badge stream; get(0) needs the server
        // to list at least one badge, which the test takes to be "Teamwork".
        Badge teamwork = StandInGraph.value(recognition.getBadges(new HashMap<>()).firstOrError()).getBody().get(0);
        RecognitionPostBody body = new RecognitionPostBody();
        body.setBadgeId(teamwork.getId());
        // The target list holds user ids; "u2" is the same id the recipient check expects to read
        // back.
        body.setTargetList(Collections.singletonList("u2"));
        body.setMessage("Thanks for the designs");
        Recognition given = StandInGraph.value(recognition.postRecognition(body)).getBody();
        assertEquals("Teamwork", given.getBadge().getName());

        // The recipients are looked up by the id the post returned, so they can only match if the
        // post succeeded; the first recipient must be u2.
        assertEquals("u2", StandInGraph.value(recognition.getTargetUsers(given.getId(), new HashMap<>()).firstOrError()).getBody().get(0).getUserId());
    }
}
