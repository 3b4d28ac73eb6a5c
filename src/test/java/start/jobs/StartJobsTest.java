package start.jobs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lanmelix.android.R;
import com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the app's start that the server steers: forced update, session refresh. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // forced app update: the server demands a newer version than the installed one; the app opens its update screen,
    // which shows what is new and offers the update and no way to close it
    @Test
    public void forcedUpdateShowsUpdateScreen() throws Exception {
        StandInApp.pointAtServer();
        StandInServer.set("appUpdate", "version", "99.0.0");
        StandInServer.set("appUpdate", "min_version", "99.0.0");
        StandInApp.startProviders();
        Intent launch = Intent.makeMainActivity(new ComponentName(ApplicationProvider.getApplicationContext(), NavigationActivity.class));
        Robolectric.buildActivity(NavigationActivity.class, launch).setup();
        StandInApp.settle();
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUpdateActivity.class.getName(), update.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(AppUpdateActivity.class, update).setup().get();
        StandInApp.settle();
        assertTrue(shown.findViewById(R.id.update).isShown());
        String text = StandInApp.visibleText(shown.getWindow().getDecorView());
        assertTrue(text, text.contains("Wellbeing sessions") && text.contains(Screens.word(R.string.activity_app_update_button)));
        assertFalse(StandInApp.visibleText(shown.getWindow().getDecorView()), shown.findViewById(R.id.close).isShown());
    }
}
