package start.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static start.jobs.AssistanceJobsTest.click;
import static start.jobs.AssistanceJobsTest.s;
import static start.jobs.AssistanceJobsTest.text;

/** Challenges and activity tracking: jobs.md section 17. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class ChallengesJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // jobs.md 145
    @Test
    public void challengesHub() throws Exception {
        Activity hub = click(WellbeingJobsTest.hub(), s(com.lanmelix.android.R.string.fragment_challenge_hub_page_title));
        assertTrue(text(hub).contains("Step it up"));
    }

    // jobs.md 147, 148
    @Test
    public void joinHabitChallenge() throws Exception {
        Activity home = WellbeingJobsTest.hub();
        Activity info = click(home, "Step it up");
        // The challenges consent (not given in the seed) is asked once the app has read the user's consents.
        for (int i = 0; i < 50 && !text(info).contains("Share my activity"); i++) info = start.StandInApp.follow(info);
        info = start.StandInApp.follow(start.SignIn.acceptConsent(info, home));
        Activity joined = click(info, "Join now");
        Thread.sleep(2500);
        joined = start.StandInApp.follow(joined);
        // A step challenge: joining asks for an activity tracker first (the stand-in user has none connected).
        assertTrue(text(joined).contains(s(com.lanmelix.android.R.string.view_challenge_joining_challenge_label)));
    }
}
