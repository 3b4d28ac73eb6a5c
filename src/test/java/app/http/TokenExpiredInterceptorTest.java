package app.http;

import android.app.Application;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import user.UserDataManager;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A call refused for its token (401) is reported to the logout handler with the error's code; other errors are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenExpiredInterceptorTest {
    private final StandInGraph g = new StandInGraph();
    private final UserDataManager users = g.userDataManager();

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void onlyARefusedTokenReachesTheLogoutHandler() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        assertEquals(404, ((LifeWorksThrowable) StandInGraph.run(users.getUser("u9")).errors().get(0)).getHttpErrorCode());
        assertTrue(g.expired.isEmpty());

        g.tokens.saveToken("expired-token");
        LifeWorksThrowable refused = (LifeWorksThrowable) StandInGraph.run(users.fetchProfile()).errors().get(0);
        assertEquals(401, refused.getHttpErrorCode());
        assertEquals(401, refused.getErrorCode()); // the interceptor reads the body without using it up
        assertEquals(Collections.singletonList(401), g.expired);
    }
}
