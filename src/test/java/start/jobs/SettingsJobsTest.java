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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @Test
    public void settingsScreen() throws Exception {
        String shown = Screens.text(settings());
        assertTrue(shown, shown.contains(word(R.string.settings_profile_settings_push_notifications))
                && shown.contains(word(R.string.settings_profile_settings_email_notifications)));
    }

    @Test
    public void pushNotificationPreferences() throws Exception {
        Activity settings = settings();
        Activity push = Screens.tap(settings, word(R.string.settings_profile_settings_push_notifications));
        String shown = Screens.text(push);
        assertTrue(shown, shown.contains(word(R.string.settings_profile_settings_notifications_03_wallet_cashback_track_title)));
    }

    // the e-mail preferences, the server's for the same kinds of news
    @Test
    public void emailNotificationPreferences() throws Exception {
        String shown = Screens.text(Screens.tap(settings(), word(R.string.settings_profile_settings_email_notifications)));
        assertTrue(shown, shown.contains(word(R.string.settings_profile_settings_notifications_03_wallet_cashback_track_title)));
    }

    @Test
    public void consentSettings() throws Exception {
        Activity settings = settings();
        Activity consent = Screens.tap(Screens.tap(settings, word(R.string.compositor_jit_consent_page_title)), "Challenges");
        for (View box : SignIn.views(consent.getWindow().getDecorView(), CompoundButton.class)) {
            box.performClick();
        }
        Screens.tap(consent, "Save");
        // The screen closes once the server has the answer; opened before that, the list would show the old one.
        for (int i = 0; i < 5 && !consent.isFinishing(); i++) {
            StandInApp.settle();
        }
        // Opened again, the list shows the server's answer: the consent is now given.
        String shown = Screens.text(Screens.tap(settings, word(R.string.compositor_jit_consent_page_title)));
        assertTrue(shown, shown.contains("Challenges") && shown.contains(word(R.string.dictionary_on)));
    }

    // the settings for a colleague who has changed no setting (Bob): the server's settings, every kind of news on; and the
    // company's services reach him too (the let-us-help page's numbers for calling from abroad)
    @Test
    @Config(qualifiers = "h2000dp")
    public void settingsOfAnotherUser() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity home = SignIn.home("bob@northwind.example", "Secret123!");
        settingsOfEveryUser(home);
        Screens.tab(home, BottomNavigationItem.LIFE);
        String shown = Screens.text(Screens.tap(home, "Get help now"));
        assertTrue(shown, shown.contains("Calling from abroad? Use one of these numbers"));
    }

    // the settings for a colleague who has just signed up
    @Test
    @Config(qualifiers = "h2000dp")
    public void settingsOfNewUser() throws Exception {
        settingsOfEveryUser(SignInJobsTest.signedUp("Gina", "Green", "gina@northwind.example"));
    }

    // "Show the language banner again" says it is done, over the message, with OK
    @Test
    public void languageBannerShownAgain() throws Exception {
        Screens.tap(settings(), word(R.string.reset_language_banner_setting));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(word(R.string.dictionary_success) + "\n" + word(R.string.reset_language_banner_message) + "\n" + word(R.string.dialog_info_ok),
                StandInApp.visibleText(dialog.getWindow().getDecorView()));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StandInApp.settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedPaymentMethods() throws Exception {
        Activity methods = Screens.tap(settings(), word(R.string.settings_app_settings_title_app_payment_methods));
        String shown = Screens.text(methods);
        assertTrue(shown, shown.contains("4242") && shown.contains("alice@pay.example"));
        // The first "Remove" is the card's; the dialog's "Delete" removes it and the list loads again from the server.
        Screens.tap(methods, word(R.string.dictionary_remove));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 5 && shown.contains("4242"); i++) {
            shown = Screens.text(methods);
        }
        assertTrue(shown, !shown.contains("4242") && shown.contains("alice@pay.example"));
    }

    @Test
    public void personalisationPermission() throws Exception {
        Activity settings = settings();
        assertFalse(switchOn(Screens.tap(settings, word(R.string.settings_app_settings_title_personalisation)), true));
        // Opened again, the switch shows the permission the server now holds.
        assertTrue(switchOn(Screens.tap(settings, word(R.string.settings_app_settings_title_personalisation)), false));
    }

    @Test
    public void taggingSettings() throws Exception {
        Activity settings = settings();
        assertTrue(switchOn(Screens.tap(settings, word(R.string.settings_app_settings_title_tagging)), true));
        assertFalse(switchOn(Screens.tap(settings, word(R.string.settings_app_settings_title_tagging)), false));
    }

    // the feedback e-mail row is behind FencedFeature.USER_TESTING_CARD, which FeatureFence never allows
    @Test
    public void privacyPolicyAndDeleteAccount() throws Exception {
        Activity settings = settings();
        assertEquals(word(R.string.dictionary_link_privacy), pageShown(Screens.tap(settings, word(R.string.settings_app_settings_title_privacy_policy))));
        assertEquals(word(R.string.dictionary_link_delete_account), pageShown(Screens.tap(settings, word(R.string.settings_app_settings_delete_account))));
    }

    /**
     * From the home shell: push and e-mail notifications list every kind of news, each on; tagging is allowed and a tap
     * turns it off; personalisation shows its switch.
     */
    private static void settingsOfEveryUser(Activity home) throws InterruptedException {
        Screens.tab(home, BottomNavigationItem.MORE);
        Activity settings = Screens.tap(home, R.id.fragment_more_settings_icon);
        for (int row : new int[]{R.string.settings_profile_settings_push_notifications, R.string.settings_profile_settings_email_notifications}) {
            Activity notifications = Screens.tap(settings, word(row));
            String shown = Screens.text(notifications);
            assertTrue(shown, shown.contains(word(R.string.settings_profile_settings_notifications_03_wallet_cashback_track_title))
                    && shown.contains(word(R.string.settings_profile_settings_notifications_07_recognition_received_title)));
            for (View box : SignIn.views(notifications.getWindow().getDecorView(), CompoundButton.class)) {
                assertTrue(shown, ((CompoundButton) box).isChecked());
            }
            notifications.onBackPressed();
            StandInApp.settle();
        }
        assertTrue(switchOn(Screens.tap(settings, word(R.string.settings_app_settings_title_tagging)), true));
        assertFalse(switchOn(Screens.tap(settings, word(R.string.settings_app_settings_title_tagging)), false));
        String shown = Screens.text(Screens.tap(settings, word(R.string.settings_app_settings_title_personalisation)));
        assertTrue(shown, shown.contains("Personalised suggestions") && shown.contains("Use my reading history"));
    }

    /** The state of the screen's switch row; taps it after reading when asked. */
    private static boolean switchOn(Activity screen, boolean tap) throws InterruptedException {
        Screens.text(screen);
        CompoundButton box = (CompoundButton) SignIn.views(screen.getWindow().getDecorView(), CompoundButton.class).get(0);
        boolean was = box.isChecked();
        if (tap) {
            // The row takes the tap (the switch in it only shows the state).
            View row = box;
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Screens.text(screen);
        }
        return was;
    }

    /** The address the web page screen opens. */
    private static String pageShown(Activity web) {
        assertEquals("WebViewActivity", web.getClass().getSimpleName());
        return web.getIntent().getStringExtra("com.lanmelix.android.widget.webview.WebViewFragment;EXTRA_URL");
    }
}
