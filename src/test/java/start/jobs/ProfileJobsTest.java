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
import static start.jobs.SocialSteps.frames;
import static start.jobs.SocialSteps.home;
import static start.jobs.SocialSteps.tap;
import static start.jobs.SocialSteps.text;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // jobs.md #47
    @Test
    public void viewProfile() throws Exception {
        Activity home = home();
        home.findViewById(BottomNavigationItem.SOCIAL.getItemId()).performClick();
        String text = text(tap(frames(home), "Bob Baker"));
        assertTrue(text, text.startsWith("Bob Baker\nBob Baker\nDesigner") && text.contains("Give recognition"));
    }
}
