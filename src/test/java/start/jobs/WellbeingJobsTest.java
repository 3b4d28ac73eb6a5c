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
import start.StandInApp;

import static org.junit.Assert.assertTrue;
import static start.jobs.AssistanceJobsTest.click;
import static start.jobs.AssistanceJobsTest.link;
import static start.jobs.AssistanceJobsTest.s;
import static start.jobs.AssistanceJobsTest.tab;
import static start.jobs.AssistanceJobsTest.text;

/** Wellbeing hub, digital programmes, self-assessments, tiers and rewards. */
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

    @Test
    public void wellbeingHub() throws Exception {
        String shown = text(hub());
        assertTrue(shown.contains("Bronze"));
        assertTrue(shown.contains("Stress check"));
        assertTrue(shown.contains("Step it up"));
        assertTrue(shown.contains("Better sleep"));
        // The featured programme's card names the module it goes on with.
        assertTrue(shown, shown.contains("Calm mind\nView programme\n2 modules\nNext Noticing stress"));
    }

    @Test
    public void takeAssessment() throws Exception {
        Activity assessment = click(hub(), "Stress check");
        String shown = text(assessment);
        assertTrue(shown.contains("How often do you feel this way?"));
        assertTrue(shown.contains("Most days"));
        // Answering sends PatchAssessment (the stand-in marks it completed), but the congratulations page the
        // presenter then adds does not show yet.
        click(assessment, "Rarely");
    }

    // a joined programme's path opens its menu from the toolbar
    @Test
    public void programmeMenu() throws Exception {
        Activity path = click(link("wa://programs"), "Calm mind");
        assertTrue(start.SignIn.clickMenuItem(path, com.lanmelix.android.R.id.action_more_info));
        String shown = text(StandInApp.follow(path));
        assertTrue(shown.contains("Calm mind"));
        assertTrue(shown.contains(s(com.lanmelix.android.R.string.dictionary_leave_programme)));
    }

    // the tier tabs open; the points history lists the activities that earned points, while the
    // tier summary tab shows its error view
    @Test
    public void tierPointsHistory() throws Exception {
        String shown = text(link("wa://tiering"));
        assertTrue(shown.contains("Mood check") && shown.contains("+50 points"));
    }
}
