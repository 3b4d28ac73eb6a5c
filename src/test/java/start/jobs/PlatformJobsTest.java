package start.jobs;

import android.app.Activity;
import android.content.Intent;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.StandInApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.jobs.Screens.word;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class PlatformJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** What Android does to the shown activity on a locale change: recreates it; returns the new one. */
    private static Activity recreated(Activity shown) throws InterruptedException {
        shown.recreate();
        StandInApp.settle();
        Activity recreated = null;
        for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (resumed.getClass() == shown.getClass()) {
                recreated = resumed;
            }
        }
        return recreated;
    }

    // jobs.md 166
    @Test
    public void localeChangeHandling() throws Exception {
        // The device is in French; the company's assistance content is in British English, with translations as global content.
        RuntimeEnvironment.setQualifiers("+fr-rFR");
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.LIFE);
        String banner = word(R.string.eap_language_banner_title_intro).replace("%1$s", "");
        assertTrue(Screens.text(home).contains(banner));
        // "Got it": the banner is gone for good.
        Screens.tap(home, word(R.string.dictionary_got_it));
        assertFalse(Screens.text(home).contains(banner));
        // The device's language becomes German, and Android tells the app.
        RuntimeEnvironment.setQualifiers("+de-rDE");
        home.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        StandInApp.settle();
        // The home is shown again in the new language: the banner is back, for the German translation.
        home = recreated(home);
        Screens.tab(home, BottomNavigationItem.LIFE);
        assertTrue(Screens.text(home).contains(banner));
    }
}
