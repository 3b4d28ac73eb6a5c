package start.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import static start.jobs.AssistanceJobsTest.link;
import static start.jobs.Screens.tap;
import static start.jobs.Screens.text;
import static start.jobs.Screens.word;

/** Digital programmes (the hub, its intro, a programme's path, modules, leaving it) and the wellbeing hub's intro and discover tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class ProgrammesJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signs Alice in and opens the programme hub by its link. */
    private static Activity programmes() throws InterruptedException {
        return link("wa://programs");
    }

    /** Taps the toolbar's info / more item and returns the screen it opens. */
    private static Activity menu(Activity shown) throws InterruptedException {
        assertTrue(SignIn.clickMenuItem(shown, R.id.action_more_info));
        return StandInApp.follow(shown);
    }

    @Test
    public void programmeHub() throws Exception {
        String shown = text(programmes());
        assertTrue(shown, shown.contains("Sleep") && shown.contains("Mind"));
        assertTrue(shown, shown.contains(word(R.string.dictionary_your_programmes)) && shown.contains("Calm mind"));
        assertTrue(shown, shown.contains(word(R.string.dictionary_all_programs)) && shown.contains("Better sleep"));
    }

    @Test
    public void programmeIntro() throws Exception {
        String shown = text(menu(programmes()));
        assertTrue(shown, shown.contains("Welcome") && shown.contains("Track your wellbeing, join challenges and earn rewards."));
    }

    @Test
    public void programmePath() throws Exception {
        Activity path = tap(programmes(), "Calm mind");
        String shown = text(path);
        assertTrue(shown, shown.contains("My path") && shown.contains("Connect"));
        assertTrue(shown, shown.contains("Noticing stress") && shown.contains("Breathing space"));
        // "My path" shows the modules, "Connect" the support card.
        assertTrue(page(path).contains("Breathing space"));
        assertTrue(page(tap(path, "Connect")).contains("Get immediate support"));
    }

    /** The text of the page the tabs' pager shows, once it has scrolled to it (it keeps the other page laid out beside it). */
    private static String page(Activity shown) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) SignIn.views(shown.getWindow().getDecorView(),
                androidx.viewpager.widget.ViewPager.class).get(0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return StandInApp.visibleText(pager.getChildAt(i));
        }
        return "";
    }

    // on a phone's screen: the module's three pages, one at a time
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void moduleDone() throws Exception {
        Activity path = tap(programmes(), "Calm mind");
        Activity overview = tap(path, "Noticing stress");
        assertTrue(text(overview).contains("Learn the early signs of stress."));
        Activity module = tap(overview, word(R.string.dictionary_start_now));
        String shown = text(module);
        assertTrue(shown, shown.contains("Signs of stress") && shown.contains("Ana Cole"));
        // The first page (web content) is shown: the loading state is gone, and next stands alone in the controls' row.
        assertTrue(!module.findViewById(R.id.fragment_composition_sanjay_scroll_loading_state).isShown()
                && module.findViewById(R.id.fragment_composition_sanjay_scroll_loading_next_item).isShown()
                && !module.findViewById(R.id.fragment_composition_sanjay_scroll_loading_previous_item).isShown()
                && !module.findViewById(R.id.fragment_composition_sanjay_scroll_done).isShown());
        // The answers given go with the module's progress, and the module shows them when opened again.
        ((EditText) SignIn.views(module.getWindow().getDecorView(), EditText.class).get(0)).setText("A walk after dinner");
        // A finger's touch on next, page by page: the last page has no next, and Done stands in its place.
        android.view.View next = module.findViewById(R.id.fragment_composition_sanjay_scroll_loading_next_item);
        for (int i = 0; i < 5 && next.isShown(); i++) {
            SocialSteps.touch(module, next);
        }
        android.view.View done = module.findViewById(R.id.fragment_composition_sanjay_scroll_done);
        assertTrue(text(module), !next.isShown() && done.isShown() && done.getWidth() > 0);
        // The answer touched looks chosen: its text and fill differ from the other answer's, and its text reads on its fill.
        TextView twice = shownText(module, "Twice a day");
        TextView every = shownText(module, "Every hour");
        SocialSteps.touch(module, twice);
        assertTrue(twice.isSelected() && !every.isSelected());
        assertTrue(twice.getCurrentTextColor() != every.getCurrentTextColor() && fill(twice) != fill(every));
        assertTrue(contrast(twice.getCurrentTextColor(), fill(twice)) >= 4.5 && contrast(every.getCurrentTextColor(), fill(every)) >= 4.5);
        // Done sends the module's progress; the end-of-module screen then shows the programme as the server holds it.
        SocialSteps.touch(module, done);
        Activity end = StandInApp.follow(module);
        shown = text(end);
        assertTrue(shown, shown.contains("Noticing stress") && shown.contains("Breathing space"));
        module = tap(tap(path, "Noticing stress"), word(R.string.dictionary_start_now));
        text(module);
        assertEquals("A walk after dinner", ((EditText) SignIn.views(module.getWindow().getDecorView(), EditText.class).get(0)).getText().toString());
        assertTrue(shownText(module, "Twice a day").isSelected() && !shownText(module, "Every hour").isSelected());
        // The end-of-module screen, left open under it, counts down to the next module from 7 s on, saying the seconds once.
        for (int i = 0; i < 20 && !text(end).contains("Next module starts in"); i++) {
            Thread.sleep(500);
        }
        shown = text(end);
        java.util.regex.Matcher countdown = java.util.regex.Pattern.compile("(?m)^Next module starts in \\d+ seconds?\\. Start now$").matcher(shown);
        assertTrue(shown, countdown.find());
        // A finger's touch on "Start now" opens the next module's overview before the count ends.
        Activity nextModule = StandInApp.follow(SocialSteps.touchWords(end, countdown.group(), "Start now"));
        assertTrue(text(nextModule), nextModule != end && text(nextModule).contains("A three-minute breathing exercise."));
    }

    /** The colour an answer's text stands on: its own background's, as drawn in its present state. */
    private static int fill(TextView answer) {
        android.graphics.drawable.Drawable drawn = answer.getBackground() == null ? null : answer.getBackground().getCurrent();
        if (!(drawn instanceof android.graphics.drawable.GradientDrawable)) {
            throw new AssertionError("the answer \"" + answer.getText() + "\" has no fill of its own: " + drawn);
        }
        return ((android.graphics.drawable.GradientDrawable) drawn).getColor().getColorForState(answer.getDrawableState(), 0);
    }

    /** The contrast ratio of two opaque colours (WCAG: 4.5 and more reads as body text). */
    private static double contrast(int a, int b) {
        double la = androidx.core.graphics.ColorUtils.calculateLuminance(a), lb = androidx.core.graphics.ColorUtils.calculateLuminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /** The text view showing the label, once the lists are scrolled to it. */
    private static TextView shownText(Activity shown, String label) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            TextView found = AssistanceJobsTest.find(shown.getWindow().getDecorView(), label, TextView.class);
            if (found != null) return found;
            for (android.view.View list : SignIn.views(shown.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            StandInApp.settle();
        }
        throw new AssertionError("no " + label);
    }

    // joining: a programme not joined opens its join screen; the hub then lists it as joined
    @Test
    public void joinProgramme() throws Exception {
        Activity hub = programmes();
        Activity join = tap(hub, "Better sleep");
        assertTrue(text(join).contains("Sleep better in four weeks."));
        tap(join, word(R.string.dictionary_join));
        assertTrue(join.isFinishing());
        org.robolectric.Shadows.shadowOf(hub).receiveResult(join.getIntent(), org.robolectric.Shadows.shadowOf(join).getResultCode(), null);
        String shown = text(hub);
        assertTrue(shown, shown.indexOf("Better sleep") > shown.indexOf(word(R.string.dictionary_your_programmes)) && !shown.contains(word(R.string.dictionary_all_programs)));
    }

    // leaving
    @Test
    public void leaveProgramme() throws Exception {
        Activity programme = menu(tap(programmes(), "Calm mind"));
        tap(programme, word(R.string.dictionary_leave_programme));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String shown = text(StandInApp.follow(programme));
        assertTrue(shown, shown.contains("Calm mind"));
        // The hub, opened again, lists what the server now holds: no programme joined.
        shown = text(open("wa://programs"));
        assertFalse(shown, shown.contains(word(R.string.dictionary_your_programmes)));
        assertTrue(shown, shown.contains("Calm mind"));
    }

    @Test
    public void wellbeingIntro() throws Exception {
        String shown = text(menu(link("wa://wellbeing")));
        assertTrue(shown, shown.contains("Welcome") && shown.contains("Track your wellbeing, join challenges and earn rewards."));
    }

    // the hub's discover carousel opens the tabbed tier activities and history
    @Test
    public void discoverTiers() throws Exception {
        Activity hub = link("wa://wellbeing");
        // The carousel lays out only the circles on screen; the user swipes it along to the tiers' one.
        for (android.view.View list : SignIn.views(hub.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
            list.scrollBy(list.getWidth(), 0);
        }
        StandInApp.settle();
        String shown = text(tap(hub, word(R.string.wellbeing_hub_discover_lifeworks_wellbeing_tiering)));
        assertTrue(shown, shown.contains(word(R.string.view_wellbeing_activity_selector_activity)) && shown.contains(word(R.string.dictionary_history)));
        // The activities tab lists the custom activities not started yet, under their header.
        assertTrue(shown, shown.contains(word(R.string.view_hub_page_section_view_item_not_started_header)) && shown.contains("Drink water") && shown.contains("Take a walk"));
        // The history tab lists the points earned (the Mood check's).
        assertTrue(shown, shown.contains("+50 points"));
        // The history's pages end: its one activity is listed once.
        assertTrue(shown, shown.indexOf("+50 points") == shown.lastIndexOf("+50 points"));
    }

    /** The app receives the link (signed in already) as a VIEW intent to the launcher; returns the screen shown. */
    static Activity open(String uri) throws InterruptedException {
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                .setClass(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                        com.lanmelix.android.navigation.mvp.views.NavigationActivity.class);
        return StandInApp.follow(org.robolectric.Robolectric.buildActivity(
                com.lanmelix.android.navigation.mvp.views.NavigationActivity.class, view).setup().get());
    }
}
