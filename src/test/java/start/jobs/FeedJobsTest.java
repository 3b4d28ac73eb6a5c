package start.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.lanmelix.android.R;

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
import static start.jobs.SocialSteps.near;
import static start.jobs.SocialSteps.tap;
import static start.jobs.SocialSteps.text;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2000dp")
public class FeedJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // jobs.md #30
    @Test
    public void newsFeed() throws Exception {
        String text = text(home());
        assertTrue(text, text.contains("Lunch walk at noon, anyone?") && text.contains("Welcome to the new year of wellbeing!"));
    }

    // jobs.md #32
    @Test
    public void likePost() throws Exception {
        Activity feed = home();
        near(feed, "Lunch walk at noon, anyone?", R.id.view_feed_post_action_container).performClick();
        String text = text(frames(feed));
        assertTrue(text, text.contains("Feed item liked actions") && !text.contains("Lunch walk at noon, anyone?\n1 year ago\nFeed post be the first to"));
    }

    // jobs.md #31
    @Test
    public void postDetailAndComments() throws Exception {
        Activity post = tap(home(), "1 year ago");
        ((EditText) post.findViewById(R.id.view_comment_field_user_suggestion_edittext)).setText("Count me in");
        post.findViewById(R.id.view_comment_field_send).performClick();
        String text = text(frames(post));
        assertTrue(text, text.contains("Lunch walk at noon, anyone?") && text.contains("Count me in"));
    }

    // jobs.md #33
    @Test
    public void composePost() throws Exception {
        Activity feed = home();
        Activity compose = tap(feed, "Post");
        ((EditText) compose.findViewById(R.id.fragment_compose_message_usersuggestions)).setText("Bake sale on Friday");
        tap(compose, "Post");
        assertTrue(compose.isFinishing());
        shadowOf(feed).receiveResult(compose.getIntent(), shadowOf(compose).getResultCode(), shadowOf(compose).getResultIntent());
        String text = text(frames(feed));
        assertTrue(text, text.contains("Bake sale on Friday"));
    }
}
