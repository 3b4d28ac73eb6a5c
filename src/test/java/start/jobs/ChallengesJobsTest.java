package start.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static start.jobs.AssistanceJobsTest.click;
import static start.jobs.AssistanceJobsTest.s;
import static start.jobs.AssistanceJobsTest.text;

/** Challenges and activity tracking: jobs.md section 17. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class ChallengesJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // jobs.md 145
    @Test
    public void challengesHub() throws Exception {
        Activity hub = click(WellbeingJobsTest.hub(), s(com.lanmelix.android.R.string.fragment_challenge_hub_page_title));
        assertTrue(text(hub).contains("Step it up"));
    }

    // jobs.md 147, 148
    @Test
    public void joinHabitChallenge() throws Exception {
        Activity home = WellbeingJobsTest.hub();
        Activity info = click(home, "Step it up");
        // The challenges consent (not given in the seed) is asked once the app has read the user's consents.
        for (int i = 0; i < 50 && !text(info).contains("Share my activity"); i++) info = start.StandInApp.follow(info);
        info = start.StandInApp.follow(start.SignIn.acceptConsent(info, home));
        Activity joined = click(info, "Join now");
        Thread.sleep(2500);
        joined = start.StandInApp.follow(joined);
        // A step challenge: joining asks for an activity tracker first (the stand-in user has none connected).
        assertTrue(text(joined).contains(s(com.lanmelix.android.R.string.view_challenge_joining_challenge_label)));
    }
    static Activity challenges() throws Exception {
        return click(WellbeingJobsTest.hub(), s(com.lanmelix.android.R.string.fragment_challenge_hub_page_title));
    }

    @Test
    public void probeList() throws Exception {
        Activity hub = challenges();
        System.out.println("PROBE hub:\n" + Screens.text(hub));
        Activity list = click(hub, s(com.lanmelix.android.R.string.dictionary_see_all));
        System.out.println("PROBE list " + list.getClass() + ":\n" + Screens.text(list));
    }

    @Test
    public void probeDetail() throws Exception {
        Activity hub = challenges();
        Activity d = click(hub, "Drink water");
        d = consent(d, hub);
        System.out.println("PROBE detail " + d.getClass() + ":\n" + Screens.text(d));
        dump(d.getWindow().getDecorView(), "");
    }

    static Activity detail() throws Exception {
        Activity hub = challenges();
        return consent(click(hub, "Drink water"), hub);
    }

    @Test
    public void probeLog() throws Exception {
        Activity d = detail();
        Activity u = Screens.tap(d, "Glass of water");
        System.out.println("PROBE log " + u.getClass() + ":\n" + Screens.text(u));
        Screens.tap(u, "Glasses");
        System.out.println("PROBE plus:\n" + Screens.text(u));
        Screens.tap(u, com.lanmelix.android.R.id.fragment_composition_rounded_close_icon);
        d = back(u, d);
        System.out.println("PROBE back " + d.getClass() + ":\n" + Screens.text(d));
        dump(d.getWindow().getDecorView(), "");
    }

    @Test
    public void probeMore() throws Exception {
        Activity d = detail();
        Activity m = Screens.tap(d, com.lanmelix.android.R.id.view_split_panel_title_and_menu_right_icon);
        System.out.println("PROBE more " + m.getClass() + ":\n" + Screens.text(m));
    }

    @Test
    public void probeResult() throws Exception {
        Activity r = AssistanceJobsTest.link("wa://challenges/individual/cha6/result");
        System.out.println("PROBE result " + r.getClass() + ":\n" + Screens.text(r));
    }

    /** Shares the activity on the challenges consent the app asks for (not given in the seed); returns the screen shown after it. */
    private static Activity consent(Activity shown, Activity opener) throws InterruptedException {
        for (int i = 0; i < 50 && !text(shown).contains("Share my activity"); i++) shown = start.StandInApp.follow(shown);
        Activity after = start.SignIn.acceptConsent(shown, opener);
        // On a busy machine the answer takes longer than acceptConsent waits.
        for (int i = 0; i < 100 && after == shown && !shown.isFinishing(); i++) start.StandInApp.settle();
        if (after != shown) return after;
        org.robolectric.Shadows.shadowOf(opener).receiveResult(shown.getIntent(), org.robolectric.Shadows.shadowOf(shown).getResultCode(),
                org.robolectric.Shadows.shadowOf(shown).getResultIntent());
        return start.StandInApp.follow(opener);
    }

    /** The shown screen closes (its work done): its result goes to the screen that opened it, which is shown again. */
    private static Activity back(Activity shown, Activity opener) throws InterruptedException {
        for (int i = 0; i < 100 && !shown.isFinishing(); i++) start.StandInApp.settle();
        org.robolectric.Shadows.shadowOf(opener).receiveResult(shown.getIntent(), org.robolectric.Shadows.shadowOf(shown).getResultCode(),
                org.robolectric.Shadows.shadowOf(shown).getResultIntent());
        return start.StandInApp.follow(opener);
    }

    static void dump(android.view.View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
            + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
