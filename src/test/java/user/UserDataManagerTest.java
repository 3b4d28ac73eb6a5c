/*
 * Exercises the user data manager against the graph's server for password reset, profile edits,
 * invitation sign-up and family members. Reset first looks up the tenancy by email to get its API
 * URL, then sends the reset request to that base URL. Sign-up and family checks assert on the HTTP
 * status or error code carried by the LifeWorksThrowable the calls fail with. Each test builds a
 * fresh graph, and tearDown closes it.
 */
package user;

import android.app.Application;
import app.tenancy.data.TenancyRepository;
import app.tenancy.repository.TenancyRemoteRepository;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.user.parameters.BasicProfileBody;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.parameters.ResetPasswordBody;
import com.lanmelix.android.lifeworksdata.user.responses.FamilyMemberProfile;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Jobs: forgot password (reset link sent to the tenant's API), edit profile, sign-up by invitation, family accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class UserDataManagerTest {
    private final StandInGraph g = new StandInGraph(true);
    private final RetrofitModule retrofit = RetrofitModule.INSTANCE;
    private final UserDataManager users = g.userDataManager();
    /**
     * Used only by reset, to find the tenant API URL for an email address.
     */
    private final TenancyRepository tenancy = new TenancyRepository(new TenancyRemoteRepository(retrofit.provideTenancyService(g.client, g.gson, g.environment)),
            g.transformers, g.tenancyStore, g.environment, g.prefs, g.apollo);

    @After
    public void tearDown() {
        g.close();
    }

    /** As LoginPresenter.requestPasswordReset: the tenant's API URL, then the reset request there. */
    private Throwable reset(String email) {
        // The reset goes to the tenancy's own API URL, not to the graph environment's default base
        // URL.
        String api = StandInGraph.value(tenancy.getTenancyByEmail(email)).getWaApiUrl();
        // The reset call completes with no value, so toSingleDefault(true) lets run collect its
        // outcome. The method returns the first error, or null on success. For example, a known
        // address gives null, while an unknown one gives a LifeWorksThrowable with code 404.
        return StandInGraph.run(users.resetPasswordAtBaseUrl(api, new ResetPasswordBody(email)).toSingleDefault(true))
                .errors().stream().findFirst().orElse(null);
    }

    @Test
    public void resetIsSentForAKnownAddressOnly() {
        assertEquals(null, reset("bob@northwind.example"));
        assertEquals(404, ((LifeWorksThrowable) reset("nobody@northwind.example")).getHttpErrorCode());
    }

    @Test
    public void editedJobTitleIsSavedOnTheProfile() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        // Only the fourth argument, the job title, is set; the other 22 are null.
        ProfileBody body = new ProfileBody(null, null, null, "Lead engineer", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
        assertEquals("Lead engineer", StandInGraph.value(users.updateProfile(body)).getBody().getJobTitle());
        assertEquals("Lead engineer", StandInGraph.value(users.fetchProfile()).getBody().getJobTitle());
        // The first name still reads Alice after the update, which shows the null fields left the
        // rest of the profile as it was.
        assertEquals("Alice", StandInGraph.value(users.fetchProfile()).getBody().getFirstName());
    }

    /** Job: enterprise sign-up with invitation code and one-time pin; the new account can log in. */
    @Test
    public void invitedColleagueSignsUpAndCanLogIn() {
        // Pin 0000 is rejected with HTTP 400, while pin 1234 with the same code returns the
        // invitation and its company.
        Throwable wrongPin = StandInGraph.run(users.getSignupInvitationCode("NORTH1", "0000")).errors().get(0);
        assertEquals(400, ((LifeWorksThrowable) wrongPin).getHttpErrorCode());
        assertEquals("Northwind Traders", StandInGraph.value(users.getSignupInvitationCode("NORTH1", "1234")).getBody().getCompany().getName());

        // The account is created with the same invitation code and pin that passed above; the id
        // it returns must match the id that sign-in later gives.
        String id = StandInGraph.value(users.createBasicProfile(new BasicProfileBody(null, "Dana", "Dee", "dana@northwind.example", "Str0ngPass!",
                "NORTH1", true, "en_GB", "1234", null))).getBody().getId();
        assertEquals(id, g.signIn("dana@northwind.example", "Str0ngPass!").getId());
    }

    /** Job: family / dependant accounts: invite up to the company's limit, remove one. */
    @Test
    public void familyInvitesStopAtTheCompanyLimit() {
        String user = g.signIn("alice@northwind.example", "Passw0rd!").getId();
        String dan = StandInGraph.value(users.addFamilyMember(user, "dan@mail.example")).getBody().getId();
        StandInGraph.value(users.addFamilyMember(user, "eve@mail.example"));
        // Two invites succeed, the third is refused; run collects the failure instead of throwing,
        // so errors().get(0) holds it.
        Throwable full = StandInGraph.run(users.addFamilyMember(user, "fay@mail.example")).errors().get(0);
        assertEquals(106, ((LifeWorksThrowable) full).getErrorCode());

        StandInGraph.value(users.removeFamilyMember(user, dan));
        // After dan is removed, two entries remain with eve second, so the list holds one member
        // besides the invited ones.
        List<FamilyMemberProfile> family = StandInGraph.value(users.getInvitedMembers(user)).getBody();
        assertEquals(2, family.size());
        assertEquals("eve@mail.example", family.get(1).getEmail());
    }
}

