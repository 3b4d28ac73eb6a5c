/*
 * Builds AuthRepository and TenancyRepository by hand over the graph's client, gson and
 * environment, plus the graph's user data manager, and runs the sign-in paths against the server.
 * In the e-mail test, tenant lookup, login, saving the token and fetching the profile run in that
 * order, since the profile call needs the saved token. The other tests cover a refused password,
 * one-time tokens, token refresh and logout, each checking the LifeWorksThrowable codes the
 * repository reports.
 */
package auth2;

import android.app.Application;
import app.tenancy.data.TenancyRepository;
import app.tenancy.repository.TenancyRemoteRepository;
import auth3.AuthFacade;
import com.lanmelix.android.lifeworksdata.auth.parameters.LogoutBody;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.StandInServer;
import user.UserDataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Job: log in with e-mail and password (tenant lookup, POST /auth/mobile, GET /user/me). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class AuthRepositoryTest {
    private final StandInGraph g = new StandInGraph(true);
    private final RetrofitModule retrofit = RetrofitModule.INSTANCE;
    // di/AppModule: authWebSource, authRepository, userWebSource, userDatabaseSource, userDataManager
    private final AuthRepository auth = new AuthRepository(new AuthFacade(retrofit.provideAuthService(g.client, g.gson, g.environment)), g.transformers);
    private final TenancyRepository tenancy = new TenancyRepository(new TenancyRemoteRepository(retrofit.provideTenancyService(g.client, g.gson, g.environment)),
            g.transformers, g.tenancyStore, g.environment, g.prefs, g.apollo);
    private final UserDataManager users = g.userDataManager();

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void emailLoginFindsTenantSignsInAndLoadsProfile() {
        // A mixed-case e-mail still finds the tenant served by the test server, so letter case
        // does not stop the lookup.
        Tenancy found = StandInGraph.value(tenancy.getTenancy(TenancyRepository.TenancyLookupType.EMAIL_OR_USERNAME, "Alice@Northwind.example"));
        assertEquals(StandInServer.baseUrl(), found.getWaApiUrl());
        // An unknown domain still yields a tenancy, but one whose API URL is not the test
        // server's.
        Tenancy unknown = StandInGraph.value(tenancy.getTenancyByEmail("carol@elsewhere.example"));
        assertNotEquals(StandInServer.baseUrl(), unknown.getWaApiUrl());

        AuthInfo info = StandInGraph.value(auth.loginWithEmail("alice@northwind.example", "Passw0rd!")).getBody();
        assertEquals("u1", info.getId());
        g.tokens.saveToken(info.getToken()); // SessionSaver.saveSession's first step

        Profile me = StandInGraph.value(users.fetchProfile()).getBody();
        assertEquals("u1", me.getId());
        assertEquals("Alice", me.getFirstName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // bob's e-mail with alice's password: the error carries app code -15 and HTTP 400.
        Throwable error = StandInGraph.run(auth.loginWithEmail("bob@northwind.example", "Passw0rd!")).errors().get(0);
        assertEquals(-15, ((LifeWorksThrowable) error).getErrorCode());
        assertEquals(400, ((LifeWorksThrowable) error).getHttpErrorCode());
        // A failed login stores no token.
        assertFalse(g.tokens.hasToken());
    }

    /** Job: sign in from a magic link's one-time token; the token works once. */
    @Test
    public void oneTimeTokenSignsInOnce() {
        assertEquals("u1", StandInGraph.value(auth.loginWithOneTimeToken("magic-u1")).getBody().getId());
        // The same one-time token used a second time is refused with HTTP 401.
        Throwable again = StandInGraph.run(auth.loginWithOneTimeToken("magic-u1")).errors().get(0);
        assertEquals(401, ((LifeWorksThrowable) again).getHttpErrorCode());
    }

    /** Job: session token refresh; the old token stops working. */
    @Test
    public void refreshedTokenReplacesTheOldOne() {
        // signIn returns the auth info whose token is the current session token.
        String old = g.signIn("alice@northwind.example", "Passw0rd!").getToken();
        // loginWithWamToken exchanges the current token for a new one.
        AuthInfo refreshed = StandInGraph.value(auth.loginWithWamToken(old)).getBody();
        assertEquals("u1", refreshed.getId());
        assertNotEquals(old, refreshed.getToken());
        // Worked: after the exchange the old token is refused with 401 when exchanged again.
        assertEquals(401, ((LifeWorksThrowable) StandInGraph.run(auth.loginWithWamToken(old)).errors().get(0)).getHttpErrorCode());
    }

    /** Job: logout ends the session on the server. */
    @Test
    public void loggedOutTokenIsRefused() {
        String token = g.signIn("bob@northwind.example", "Secret123!").getToken();
        // logout gives a Completable; toSingleDefault(true) makes it observable through run, and
        // the empty LogoutBody is enough for the server to end the session.
        StandInGraph.run(auth.logout(token, new LogoutBody()).toSingleDefault(true)).assertNoErrors();
        // Exchanging the ended token gives 401, showing the server no longer accepts it.
        assertEquals(401, ((LifeWorksThrowable) StandInGraph.run(auth.loginWithWamToken(token)).errors().get(0)).getHttpErrorCode());
    }
}

