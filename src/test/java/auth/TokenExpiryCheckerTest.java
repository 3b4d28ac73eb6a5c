/*
 * Signs in, fetches the profile from the server so that it is stored, then reads the stored
 * profile back and checks its token lifetime. getProfile is read only after fetchProfile has
 * finished, because the check is on the stored copy rather than the server's answer.
 */
package auth;

import android.app.Application;
import com.lanmelix.android.lifeworksdata.user.responses.TokenExpiryTime;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import user.UserDataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The token's lifetime from the profile survives the profile's storage, where the logout for an expired token reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenExpiryCheckerTest {
    private final StandInGraph g = new StandInGraph();
    private final UserDataManager users = g.userDataManager();

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void storedProfileKeepsAValidTokenLifetime() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        StandInGraph.value(users.fetchProfile());
        TokenExpiryTime stored = StandInGraph.value(users.getProfile()).getTokenExpiryTime(); // as LifeWorksLogout reads it
        // Equality here compares a TokenExpiryTime of 30 with unit "days" against the stored one.
        assertEquals(new TokenExpiryTime(30, "days"), stored);
        assertTrue(TokenExpiryChecker.isTokenExpiryValid(stored));
    }
}
