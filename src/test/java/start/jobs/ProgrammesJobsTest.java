package start.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;

import static start.jobs.AssistanceJobsTest.link;

/** Programmes: jobs.md section 13. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class ProgrammesJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    static void show(String what, Activity a) throws InterruptedException {
        System.out.println("[g5] " + what + " " + a.getClass().getName() + "\n" + Screens.text(a) + "\n[/g5]");
    }

    static Activity tryTap(Activity a, String t) {
        try {
            Activity b = Screens.tap(a, t);
            show("after tap " + t, b);
            return b;
        } catch (Throwable e) {
            System.out.println("[g5] tap " + t + " failed: " + e + "\n[/g5]");
            e.printStackTrace(System.out);
            return a;
        }
    }

    static Activity tryMenu(Activity a, int id) {
        try {
            System.out.println("[g5] menu " + start.SignIn.clickMenuItem(a, id) + "\n[/g5]");
            Activity b = start.StandInApp.follow(a);
            show("after menu", b);
            return b;
        } catch (Throwable e) {
            System.out.println("[g5] menu failed: " + e + "\n[/g5]");
            e.printStackTrace(System.out);
            return a;
        }
    }

    @Test
    public void explorePrograms() throws Exception {
        Activity hub = link("wa://programs");
        show("programs", hub);
        tryMenu(hub, com.lanmelix.android.R.id.action_more_info);
        Activity tabs = tryTap(hub, "Calm mind");
        Activity ov = tryTap(tabs, "Noticing stress");
        Activity mod = tryTap(ov, "Start");
        tryTap(ov, "Signs of stress");
        Activity menu = tryTap(hub, "Better sleep");
        Activity leave = tryTap(menu, "Leave programme");
        show("dialog?", leave);
        org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("[g5] dialog " + d + "\n[/g5]");
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            show("after leave", start.StandInApp.follow(leave));
        }
    }

    @Test
    public void exploreHub() throws Exception {
        Activity hub = link("wa://wellbeing");
        tryTap(hub, "Hub discover Staff what is wellbeing");
        tryTap(hub, "Five minutes of calm");
    }
}
