/*
 * Robolectric tests of the pension and benefits screens, run on a 3000dp-tall screen with a paused
 * looper. The shared helper summary() signs in, opens the More tab, taps the pension item and
 * confirms the reminder dialog. One test reads the summary's text. The other opens the portal web
 * view and checks its loading message and the URL it loads.
 */
package start.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;
import com.lanmelix.android.velvatia.mvp.views.VelvaTiaWebViewActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.jobs.Screens.word;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class PensionJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signed in, More tab, the pension item (named by the server's summary), then "Proceed" on the reminder. */
    private static Activity summary() throws InterruptedException {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        Activity summary = Screens.tap(home, "Pension and benefits");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive click only queues its work under the paused looper, so the summary
        // is settled before it is returned.
        StandInApp.settle();
        return summary;
    }

    @Test
    public void pensionAndBenefitsSummary() throws Exception {
        String shown = Screens.text(summary());
        // All three strings must be present together, and the whole shown text becomes the failure
        // message.
        assertTrue(shown, shown.contains("Choose your benefits") && shown.contains("£42,000") && shown.contains("Dental"));
    }

    @Test
    public void openPensionPortal() throws Exception {
        // The details button is found by its string resource's text, so the tap matches whatever
        // locale word resolves to.
        Activity portal = Screens.tap(summary(), word(R.string.pension_and_benefits_view_details));
        assertEquals(VelvaTiaWebViewActivity.class, portal.getClass());
        // While it loads, the portal is named by the summary's title.
        assertEquals("Opening Pension and benefits", ((android.widget.TextView) portal.findViewById(R.id.preloadingMessage)).getText().toString());
        StandInApp.settle();
        // The portal's first WebView in its decor view tree is the one checked.
        WebView web = (WebView) SignIn.views(portal.getWindow().getDecorView(), WebView.class).get(0);
        // The shadow records the last URL passed to the web view, which must be the server's base
        // URL followed by "/portal/pension".
        assertEquals(StandInServer.baseUrl() + "/portal/pension", shadowOf(web).getLastLoadedUrl());
    }
}
