/*
 * Checks that consent choices posted for a signed-in user are kept and come back in the next
 * consent list. The repository under test wraps a consent repository over a Retrofit consent
 * service built from the graph's HTTP client, Gson and environment, plus the graph's transformers
 * and a Realm-backed consent store. The one test reads the list, posts an acceptance and a
 * decline, then reads the list again.
 */
package termsofuse.data;

import android.app.Application;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Value;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import terms.consent2.ConsentRealmStore;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: terms consent after login, and consent settings (give or withdraw a consent). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class ConsentRepositoryTest {
    /**
     * One graph per test instance: its client, Realm and sign-in state are shared by the
     * repository built below and must be closed after each test.
     */
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: termsOfUseWebSource, termsOfUseRepository
    private final ConsentRepository consents = new ConsentRepository(new terms.consent2.ConsentRepository(
            RetrofitModule.INSTANCE.provideConsentService(g.client, g.gson, g.environment)), g.transformers, new ConsentRealmStore(g.realm));

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void acceptingTermsAndWithdrawingChallengesIsKept() {
        // The id returned by sign-in is the user key for every consent call below.
        String user = g.signIn("alice@northwind.example", "Passw0rd!").getId();
        List<Consent> before = StandInGraph.value(consents.getConsentList(user)).getBody();
        assertEquals("terms_of_use", before.get(0).getConsentType());
        assertTrue(before.get(0).shouldBeShown());

        // Each list entry is one answer: true here ends up as ACCEPTED on the terms footer, false
        // below as DECLINED on the challenges footer.
        StandInGraph.value(consents.postConsent(user, "terms_of_use", Collections.singletonList(true), null));
        Consent challenges = StandInGraph.value(consents.postConsent(user, "challenges", Collections.singletonList(false), null)).getBody();
        assertEquals(Value.DECLINED, challenges.getFooters().get(0).getValue());

        // The checks rely on list order: terms at index 0, challenges at index 1.
        List<Consent> after = StandInGraph.value(consents.getConsentList(user)).getBody();
        assertFalse(after.get(0).shouldBeShown());
        assertEquals(Value.ACCEPTED, after.get(0).getFooters().get(0).getValue());
        assertEquals(Value.DECLINED, after.get(1).getFooters().get(0).getValue());
    }
}
