package start.jobs;

import android.app.Activity;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static start.jobs.Screens.word;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PerksJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // jobs.md 70
    @Test
    public void perksHome() throws Exception {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.PERKS);
        String shown = Screens.text(home);
        assertTrue(shown, shown.contains("Shopping") && shown.contains("Cinema"));
    }

    // jobs.md 91
    @Test
    public void myRewards() throws Exception {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        String shown = Screens.text(Screens.tap(home, word(R.string.fragment_more_view_my_rewards)));
        assertTrue(shown, shown.contains("50.00"));
    }
}
