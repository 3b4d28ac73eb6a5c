package start.jobs;

import android.app.Activity;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static start.jobs.Screens.word;

/** Wellness topics and sessions (jobs.md section 14). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class SessionsJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    static void show(String what, Activity a) throws InterruptedException {
        System.out.println("[g5] " + what + " " + a.getClass().getName() + "\n" + Screens.text(a) + "\n[/g5]");
    }

    static Activity tryTap(Activity a, String t) {
        try {
            Activity b = Screens.tap(a, t);
            show("after tap " + t, b);
            return b;
        } catch (Throwable e) {
            System.out.println("[g5] tap " + t + " failed: " + e + "\n[/g5]");
            return a;
        }
    }

    static Activity tryMenu(Activity a, int id) {
        try {
            System.out.println("[g5] menu " + SignIn.clickMenuItem(a, id) + "\n[/g5]");
            Activity b = StandInApp.follow(a);
            show("after menu", b);
            return b;
        } catch (Throwable e) {
            System.out.println("[g5] menu failed: " + e + "\n[/g5]");
            return a;
        }
    }

    @Test
    public void exploreTopics() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.Forest.plant(new timber.log.Timber.DebugTree());
        Activity home = Screens.signedIn();
        show("feed", home);
        Screens.tab(home, BottomNavigationItem.MORE);
        Activity settings = Screens.tap(home, R.id.fragment_more_settings_icon);
        Activity walk = tryTap(settings, word(R.string.settings_app_settings_title_pelvilin_topics));
        tryTap(walk, "Sleep");
        tryTap(walk, "Next");
        tryTap(walk, "Falling asleep");
        tryTap(walk, "Next");
        tryTap(walk, "Done");
        Screens.tab(home, BottomNavigationItem.FEED);
        show("feed after", home);
        Activity session = tryTap(home, word(R.string.view_feed_post_card_session_wellbeing_read_now));
        tryTap(session, "Next");
    }
}
