package start.jobs;

import android.app.Activity;

import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;

/** Jobs of section 1 (start-up, session and authentication), each from the start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // #4 log in with e-mail and password
    @Test
    public void logInWithEmailAndPassword() {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity shown = SignIn.home("alice@northwind.example", "Passw0rd!");
        System.out.println("[signin] " + shown.getClass().getName() + "\n" + StandInApp.visibleText(shown.getWindow().getDecorView()));
        assertEquals(NavigationActivity.class, shown.getClass());
    }
}
