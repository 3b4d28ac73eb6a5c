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

    // jobs.md 93
    @Test
    public void rewardCodes() throws Exception {
        Activity rewards = rewardsScreen();
        String shown = Screens.text(Screens.tap(rewards, word(R.string.fragment_spot_rewards_land_tab_title_your_rewards)));
        assertTrue(shown, shown.contains("Book Nook e-gift card") && shown.contains("BN-7731-PIN"));
    }

    // jobs.md 94
    @Test
    public void rewardsIntroCarousel() throws Exception {
        Activity rewards = rewardsScreen();
        assertTrue(start.SignIn.clickMenuItem(rewards, R.id.action_rewards_how_it_works));
        String shown = Screens.text(start.StandInApp.follow(rewards));
        assertTrue(shown, shown.contains(word(R.string.dictionary_how_it_works)) && shown.contains(word(R.string.carousel_rewards_get_rewarded_title)));
    }

    /** Signed in, More tab, My rewards. */
    private static Activity rewardsScreen() throws InterruptedException {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        return Screens.tap(home, word(R.string.fragment_more_view_my_rewards));
    }
}
