package start.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.imagepicker.ImagePickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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

    @Test
    public void imagePicker() throws Exception {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        Activity profile = Screens.tap(home, R.id.fragment_more_profile_pic);
        Activity edit = Screens.tap(profile, word(R.string.fragment_edit_profile_title));
        // The user lets the app read photos, taps "Change photo", then "Choose photo" on the sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(edit, word(R.string.composition_edit_profile_change_photo));
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePhotoView).performClick();
        Activity picker = StandInApp.follow(edit);
        assertEquals(ImagePickerActivity.class, picker.getClass());
        // The system's document picker hands back the photo the user chose.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "holiday.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult open = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StandInApp.settle();
        assertTrue(picker.isFinishing());
        // "Done": the photo is uploaded with the profile, and the edit screen closes.
        SignIn.clickMenuItem(edit, R.id.action_save);
        StandInApp.settle();
        assertTrue(edit.isFinishing());
    }
}
