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

    // jobs.md 147, 148
    @Test
    public void joinHabitChallenge() throws Exception {
        Activity info = click(WellbeingJobsTest.hub(), "Step it up");
        text(info);
    }

    // jobs.md 145
    @Test
    public void challengesHub() throws Exception {
        Activity challenges = click(WellbeingJobsTest.hub(), "Challenge hub page");
        text(challenges);
    }
}
