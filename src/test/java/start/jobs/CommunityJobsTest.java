/*
 * Robolectric tests that drive the Community tab of the bottom bar and the recognition flow
 * started from the feed, asserting on the text each screen shows. Each test starts from a
 * signed-in home, switches to Community or taps labelled views with SocialSteps.tap, and reads the
 * visible text back with text or page. The main looper is paused, so each step passes the screen
 * through frames before its text is read. A finished screen's result reaches the screen under it
 * only through the shadow's receiveResult. The server is stopped after every test.
 */
package start.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.lanmelix.android.R;

import app.navigation.BottomNavigationItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.jobs.SocialSteps.frames;
import static start.jobs.SocialSteps.home;
import static start.jobs.SocialSteps.page;
import static start.jobs.SocialSteps.tap;
import static start.jobs.SocialSteps.text;
import static start.jobs.FeedJobsTest.menu;
import static start.jobs.FeedJobsTest.shows;
import static start.jobs.FeedJobsTest.type;

/**
 * Each test runs on the JVM with a paused main looper and a narrow 400dp by 2000dp screen, tall
 * enough for the lists asserted on to lay out many rows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2000dp")
public class CommunityJobsTest {

    @After
    public void stopServer() {
        // JUnit runs this after every test method, so StandInServer.stop is called even when an
        // assertion has failed.
        StandInServer.stop();
    }

    /** Home, then the Community tab of the bottom bar. */
    static Activity community() throws Exception {
        // Package-visible and static, so other tests can open Community straight from home; the
        // overload does the switch.
        return community(home());
    }

    private static Activity community(Activity home) throws Exception {
        // Clicks the view whose id is the SOCIAL bottom-bar item's id, then returns what frames
        // gives back for the same home activity.
        home.findViewById(BottomNavigationItem.SOCIAL.getItemId()).performClick();
        return frames(home);
    }

    @Test
    public void communityTab() throws Exception {
        String text = text(community());
        // The tab's landing text must hold all three section labels at once.
        assertTrue(text, text.contains("Directory") && text.contains("Groups")
                && text.contains("Leaderboard"));
    }

    @Test
    public void groups() throws Exception {
        Activity community = tap(community(), "Groups");
        String text = page(community);
        // Both groups must be listed before one of them is opened.
        assertTrue(text, text.contains("Runners") && text.contains("Book club"));
        Activity group = tap(community, "Book club");
        // Subscribing must show a confirmation naming the group, and the button must now read
        // "Unsubscribe", both in the same text.
        text = text(tap(group, "Subscribe"));
        assertTrue(text, text.contains("You subscribed to Book club") && text.contains("Unsubscribe"));
    }

    // a colleague in no group (Kiosk) has the groups listed too
    @Test
    public void groupsForColleagueInNoGroup() throws Exception {
        // Signing in as another account is done by hand here: the app is pointed at the server and
        // its providers started before SignIn.home.
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        String text = page(tap(community(frames(SignIn.home("kiosk@northwind.example", "Secret123!"))), "Groups"));
        assertTrue(text, text.contains("Runners") && text.contains("Book club"));
    }

    @Test
    public void colleagueDirectory() throws Exception {
        String text = page(community());
        // A directory row reads the name, then the job title on the next line, hence the newline
        // inside each expected string.
        assertTrue(text, text.contains("Alice Archer\nEngineer") && text.contains("Bob Baker\nDesigner"));
    }

    @Test
    public void leaderboard() throws Exception {
        // This month nobody has been recognised yet; all time, as the recognitions held: Dave twice, Alice once.
        Activity leaderboard = tap(community(), "Leaderboard");
        String text = page(leaderboard);
        // The default view is this month, where the count shown is 0.
        assertTrue(text, text.contains("Alice Archer\nEngineer\n0"));
        text = page(tap(leaderboard, "All time"));
        // One joined string checks order as well as counts: rows run from the highest count (2)
        // down to 0.
        assertTrue(text, text.contains("Dave Dunn\nAnalyst\n2\nAlice Archer\nEngineer\n1\nBob Baker\nDesigner\n0"));
    }

    @Test
    public void giveRecognition() throws Exception {
        // The feed screen is kept so the recognition's result can be handed back to it after
        // posting.
        Activity feed = home();
        // Four colleagues: the post names the first three and counts the other.
        Activity colleagues = tap(tap(feed, "Give recognition"), "Bob Baker");
        // Three more taps after the first pick make four chosen colleagues.
        for (String name : new String[] {"Dave Dunn", "Erin Egan", "Hana Hill"}) {
            tap(colleagues, name);
        }
        Activity give = tap(tap(colleagues, "Next"), "Teamwork");
        ((EditText) give.findViewById(R.id.fragment_give_recognition_usersuggestion)).setText("Thanks for the help");
        tap(give, "Post");
        // Posting finishes the give-recognition screen rather than leaving it open.
        assertTrue(give.isFinishing());
        // Robolectric does not deliver the finished screen's result by itself; this passes its
        // result code and intent to the feed as if it had returned.
        shadowOf(feed).receiveResult(give.getIntent(), shadowOf(give).getResultCode(), shadowOf(give).getResultIntent());
        String text = text(frames(feed));
        // The expected line is built from the app's own word for "and", so the assertion follows
        // the string resource: three names, then the remaining one counted.
        assertTrue(text, text.contains("Bob Baker, Dave Dunn, Erin Egan " + Screens.word(R.string.dictionary_and) + " 1 other") && text.contains("Thanks for the help"));
    }
    // a chosen colleague taken off again: a touch on the colleague in the chosen strip at the screen's foot raises a
    // "Remove" tooltip over the picture, and a touch on it unticks the colleague
    @Test
    public void removeChosenColleague() throws Exception {
        Activity colleagues = tap(tap(home(), "Give recognition"), "Bob Baker");
        tap(colleagues, "Dave Dunn");
        // The chip is the row holding the chosen name in the strip of chosen colleagues.
        android.view.View chip = chip(colleagues, "Dave Dunn");
        SocialSteps.touch(colleagues, chip);
        android.widget.TextView remove = null;
        // The tooltip has a window of its own, so every root view the shadow window manager holds
        // is searched; the last one shown that has a tooltip title wins.
        for (android.view.View window : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                colleagues.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews()) {
            if (window.findViewById(R.id.tooltip_title) != null && window.isShown()) {
                remove = window.findViewById(R.id.tooltip_title);
            }
        }
        assertTrue("no tooltip", remove != null && Screens.word(R.string.dictionary_remove).contentEquals(remove.getText()));
        // The tooltip's window stands at the foot of the screen's (its gravity): the bubble's foot is just over the picture, its
        // middle over the picture's.
        android.view.View tooltip = remove.getRootView();
        android.view.WindowManager.LayoutParams place = (android.view.WindowManager.LayoutParams) tooltip.getLayoutParams();
        int[] picture = new int[2];
        chip.findViewById(R.id.view_pick_user_summary_icon_container).getLocationInWindow(picture);
        float[] bubble = SocialSteps.centre(remove);
        // With bottom gravity, the tooltip's top is the decor height less its own height; e.g.
        // decor 3000 and tooltip 200 give a top of 2800.
        float top = colleagues.getWindow().getDecorView().getHeight() - tooltip.getHeight();
        // Adding half the label's height to its centre y gives its bottom edge on screen; e.g. top
        // 2800, centre y 150 and height 40 give 2970.
        float foot = top + bubble[1] + remove.getHeight() / 2f;
        assertTrue((place.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM);
        // The bubble's foot may sit up to 16 px above the picture's top, never below it.
        assertTrue(foot + " over " + picture[1], foot <= picture[1] && foot >= picture[1] - 16);
        // The bubble's centre, offset by the window's x, must lie within 2 px of the picture's
        // horizontal middle.
        assertTrue(Math.abs(place.x + bubble[0] - (picture[0] + chip.findViewById(R.id.view_pick_user_summary_icon_container).getWidth() / 2f)) <= 2);
        // A touch on "Remove" unticks Dave: his box in the list is empty, and the strip holds Bob alone.
        long t = android.os.SystemClock.uptimeMillis();
        // A down and then an up 100 ms later at the same point make a tap, dispatched straight to
        // the tooltip's root view.
        tooltip.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, bubble[0], bubble[1], 0));
        tooltip.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, bubble[0], bubble[1], 0));
        frames(colleagues);
        android.view.View list = colleagues.findViewById(R.id.colleagues_lrv);
        android.view.View dave = SocialSteps.find(list, "Dave Dunn");
        while (!(dave.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) dave = (android.view.View) dave.getParent();
        assertTrue(!((android.widget.CompoundButton) dave.findViewById(R.id.view_pick_user_checked)).isChecked() && !tooltip.isShown());
        // After the removal, the strip's visible text must be exactly the one remaining name.
        String strip = start.StandInApp.visibleText(colleagues.findViewById(R.id.colleagues_summary_lrv));
        assertTrue(strip, strip.equals("Bob Baker"));
    }

    /** The chosen colleague's chip in the strip of chosen colleagues. */
    private static android.view.View chip(Activity colleagues, String name) {
        // Climbs from the text view holding the name to the strip's row; a null from find falls
        // through to the AssertionError, which prints the screen's text.
        android.view.View chip = SocialSteps.find(colleagues.findViewById(R.id.colleagues_summary_lrv), name);
        while (chip != null && !(chip.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) chip = (android.view.View) chip.getParent();
        if (chip == null) throw new AssertionError("no " + name + " among the chosen:\n" + text(colleagues));
        return chip;
    }

    @Test
    public void groupFeed() throws Exception {
        String text = text(tap(tap(community(), "Groups"), "Runners"));
        // A group's feed shows its own post but not a post from outside the group.
        assertTrue(text, text.contains("Runners") && text.contains("Park run on Saturday at nine") && !text.contains("Lunch walk at noon, anyone?"));
    }

    @Test
    public void groupAbout() throws Exception {
        Activity group = tap(tap(community(), "Groups"), "Runners");
        Activity about = tap(group, "About");
        String text = Screens.text(about);
        // About must open a different activity, not change the group screen in place.
        assertTrue(text, about != group && text.contains("Runners") && text.contains("Weekly runs"));
    }

    // after another tab, Community shows the search as left: the query, and the group listed once
    @Test
    public void searchGroups() throws Exception {
        // menu taps the toolbar search item and returns the screen it opens; type sets the query
        // without submitting it.
        Activity search = menu(tap(community(), "Groups"), R.id.action_search);
        type(search, "book");
        // shows waits out the search's typing pause, for up to about five seconds.
        String text = shows(search, "Book club");
        assertTrue(text, !text.contains("Runners"));
        // Going to Feed and back to Community must keep the search as it was left.
        Screens.tab(search, BottomNavigationItem.FEED);
        Screens.tab(search, BottomNavigationItem.SOCIAL);
        text = text(frames(search));
        // The query must lead the text, and the group must appear once, not duplicated after the
        // return.
        assertTrue(text, text.startsWith("book\n") && text.indexOf("Book club") == text.lastIndexOf("Book club"));
    }

    @Test
    public void searchColleagues() throws Exception {
        Activity search = menu(community(), R.id.action_search);
        type(search, "bob");
        String text = shows(search, "Bob Baker");
        assertTrue(text, !text.contains("Alice Archer"));
    }
}
