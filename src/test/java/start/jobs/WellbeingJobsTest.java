package start.jobs;

import android.app.Activity;

import app.navigation.BottomNavigationItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static start.jobs.AssistanceJobsTest.click;
import static start.jobs.AssistanceJobsTest.link;
import static start.jobs.AssistanceJobsTest.s;
import static start.jobs.AssistanceJobsTest.tab;
import static start.jobs.AssistanceJobsTest.text;

/** Wellbeing hub, digital programmes, self-assessments, tiers and rewards: jobs.md sections 12, 13, 15, 16. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class WellbeingJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signs Alice in and opens the wellbeing hub by its link (its tab has no slot in the bar, and More lists nothing yet). */
    static Activity hub() throws InterruptedException {
        return link("wa://wellbeing");
    }

    // jobs.md 111
    @Test
    public void wellbeingHub() throws Exception {
        String shown = text(hub());
        assertTrue(shown.contains("Bronze"));
        assertTrue(shown.contains("Stress check"));
        assertTrue(shown.contains("Step it up"));
        assertTrue(shown.contains("Better sleep"));
    }

    // jobs.md 130, 131
    @Test
    public void takeAssessment() throws Exception {
        Activity assessment = click(hub(), "Stress check");
        text(assessment);
    }

    // jobs.md 115, 118
    @Test
    public void joinProgramme() throws Exception {
        Activity programme = click(hub(), "Better sleep");
        text(programme);
    }

    // jobs.md 139
    @Test
    public void tierActivityHub() throws Exception {
        Activity tiers = click(hub(), "Bronze");
        text(tiers);
    }
}
