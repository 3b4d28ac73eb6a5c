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
public class WalletJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signed in, More tab, the wallet row. */
    private static Activity wallet() throws InterruptedException {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        return Screens.tap(home, word(R.string.navigation_group_title_main_wallet));
    }

    // jobs.md 64
    @Test
    public void walletTabs() throws Exception {
        String shown = Screens.text(wallet());
        assertTrue(shown, shown.contains("£2,000.00") && shown.contains("Wallet transactions") && shown.contains("Wallet withdraw"));
    }
}
