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

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2000dp")
public class CommunityJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Home, then the Community tab of the bottom bar. */
    static Activity community() throws Exception {
        Activity home = home();
        home.findViewById(BottomNavigationItem.SOCIAL.getItemId()).performClick();
        return frames(home);
    }

    // jobs.md #41
    @Test
    public void communityTab() throws Exception {
        String text = text(community());
        assertTrue(text, text.contains("Directory") && text.contains("Groups")
                && text.contains("Leaderboard"));
    }

    // jobs.md #36
    @Test
    public void groups() throws Exception {
        Activity community = tap(community(), "Groups");
        String text = page(community);
        assertTrue(text, text.contains("Runners") && text.contains("Book club"));
        Activity group = tap(community, "Book club");
        text = text(tap(group, "Subscribe"));
        assertTrue(text, text.contains("You subscribed to Book club") && text.contains("Unsubscribe"));
    }

    // jobs.md #45
    @Test
    public void colleagueDirectory() throws Exception {
        String text = page(community());
        assertTrue(text, text.contains("Alice Archer\nEngineer") && text.contains("Bob Baker\nDesigner"));
    }

    // jobs.md #44
    @Test
    public void leaderboard() throws Exception {
        // This month nobody has been recognised yet; all time, Alice has been twice.
        Activity leaderboard = tap(community(), "Leaderboard");
        String text = page(leaderboard);
        assertTrue(text, text.contains("Alice Archer\nEngineer\n0"));
        text = page(tap(leaderboard, "All time"));
        assertTrue(text, text.contains("Alice Archer\nEngineer\n2\nBob Baker\nDesigner\n0"));
    }

    // jobs.md #42
    @Test
    public void giveRecognition() throws Exception {
        Activity feed = home();
        // Four colleagues: the post names the first three and counts the other.
        Activity colleagues = tap(tap(feed, "Give recognition"), "Bob Baker");
        for (String name : new String[] {"Dave Dunn", "Erin Egan", "Hana Hill"}) {
            tap(colleagues, name);
        }
        Activity give = tap(tap(colleagues, "Next"), "Teamwork");
        ((EditText) give.findViewById(R.id.fragment_give_recognition_usersuggestion)).setText("Thanks for the help");
        tap(give, "Post");
        assertTrue(give.isFinishing());
        shadowOf(feed).receiveResult(give.getIntent(), shadowOf(give).getResultCode(), shadowOf(give).getResultIntent());
        String text = text(frames(feed));
        assertTrue(text, text.contains("Bob Baker, Dave Dunn, Erin Egan " + Screens.word(R.string.dictionary_and) + " 1 other") && text.contains("Thanks for the help"));
    }
    // jobs.md #37
    @Test
    public void groupFeed() throws Exception {
        String text = text(tap(tap(community(), "Groups"), "Runners"));
        assertTrue(text, text.contains("Runners") && text.contains("Park run on Saturday at nine") && !text.contains("Lunch walk at noon, anyone?"));
    }

    // jobs.md #38
    @Test
    public void groupAbout() throws Exception {
        Activity group = tap(tap(community(), "Groups"), "Runners");
        Activity about = tap(group, "About");
        String text = Screens.text(about);
        assertTrue(text, about != group && text.contains("Runners") && text.contains("Weekly runs"));
    }

    // jobs.md #39
    @Test
    public void searchGroups() throws Exception {
        Activity search = menu(tap(community(), "Groups"), R.id.action_search);
        type(search, "book");
        String text = shows(search, "Book club");
        assertTrue(text, !text.contains("Runners"));
    }

    // jobs.md #46
    @Test
    public void searchColleagues() throws Exception {
        Activity search = menu(community(), R.id.action_search);
        type(search, "bob");
        String text = shows(search, "Bob Baker");
        assertTrue(text, !text.contains("Alice Archer"));
    }
}
