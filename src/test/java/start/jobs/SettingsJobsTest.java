package start.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;

import static org.junit.Assert.assertTrue;
import static start.jobs.Screens.word;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signed in, More tab, the settings cog. */
    private static Activity settings() throws InterruptedException {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        return Screens.tap(home, R.id.fragment_more_settings_icon);
    }

    // jobs.md 56
    @Test
    public void settingsScreen() throws Exception {
        String shown = Screens.text(settings());
        assertTrue(shown, shown.contains(word(R.string.settings_profile_settings_push_notifications))
                && shown.contains(word(R.string.settings_profile_settings_email_notifications)));
    }

    // jobs.md 57
    @Test
    public void pushNotificationPreferences() throws Exception {
        Activity settings = settings();
        Activity push = Screens.tap(settings, word(R.string.settings_profile_settings_push_notifications));
        String shown = Screens.text(push);
        assertTrue(shown, shown.contains(word(R.string.settings_profile_settings_notifications_03_wallet_cashback_track_title)));
    }

    // jobs.md 61
    @Test
    public void consentSettings() throws Exception {
        Activity settings = settings();
        Activity consent = Screens.tap(Screens.tap(settings, word(R.string.compositor_jit_consent_page_title)), "Challenges");
        for (View box : SignIn.views(consent.getWindow().getDecorView(), CompoundButton.class)) {
            box.performClick();
        }
        Screens.tap(consent, "Save");
        // Opened again, the list shows the server's answer: the consent is now given.
        String shown = Screens.text(Screens.tap(settings, word(R.string.compositor_jit_consent_page_title)));
        assertTrue(shown, shown.contains("Challenges") && shown.contains(word(R.string.dictionary_on)));
    }
}
