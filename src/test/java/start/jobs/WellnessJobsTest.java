package start.jobs;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.lanmelix.android.R;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinMediaSessionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.jobs.Screens.word;

/** Wellness topics and sessions from the feed's wellness card. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class WellnessJobsTest {

    private Activity home;

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signed in, the feed's wellness card (no topics chosen yet) opens the topics walkthrough. */
    private Activity walkthrough() throws InterruptedException {
        home = Screens.signedIn();
        return Screens.tap(home, R.id.card_configure_wellbeing_button);
    }

    /** The activity has finished: the feed that opened it gets its answer. */
    private Activity answered(Activity shown) throws InterruptedException {
        ShadowActivity done = shadowOf(shown);
        assertTrue(shown.isFinishing());
        shadowOf(home).receiveResult(shown.getIntent(), done.getResultCode(), done.getResultIntent());
        StandInApp.settle();
        return home;
    }

    /** Chooses the topic and its sub-category, starts the plan, and taps the feed's session card. */
    private Activity session(String topic, String sub, String action) throws InterruptedException {
        Activity walkthrough = walkthrough();
        Screens.tap(walkthrough, topic);
        Screens.tap(walkthrough, "Next");
        Screens.tap(walkthrough, sub);
        Screens.tap(walkthrough, "Done");
        return Screens.tap(answered(walkthrough), action);
    }

    /** A second of frames, each drawn as a device draws it (the pager moves to its next page as it is drawn). */
    private static void drawn(Activity shown) throws InterruptedException {
        android.view.View window = shown.getWindow().getDecorView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            window.draw(new android.graphics.Canvas(frame));
        }
        StandInApp.settle();
    }

    /** The toolbar's action of the menu item id, as shown in the bar. */
    private static android.widget.TextView barAction(Activity shown, int id) {
        for (android.view.View v : SignIn.views(shown.getWindow().getDecorView(), androidx.appcompat.view.menu.ActionMenuItemView.class)) {
            if (((androidx.appcompat.view.menu.ActionMenuItemView) v).getItemData().getItemId() == id) {
                return (android.widget.TextView) v;
            }
        }
        throw new AssertionError("no action " + shown.getResources().getResourceEntryName(id) + " in the bar");
    }

    private static Activity done(Activity process) throws InterruptedException {
        SignIn.clickMenuItem(process, R.id.done);
        StandInApp.settle();
        return process;
    }

    @Test
    public void chooseWellnessTopics() throws Exception {
        Activity walkthrough = walkthrough();
        assertTrue(Screens.text(walkthrough).contains("Stress\nFeel calmer"));
        // NEXT is disabled until a topic is chosen, and looks it: its text is fainter than once enabled.
        android.widget.TextView next = barAction(walkthrough, R.id.action_selection_next);
        int disabled = next.getCurrentTextColor();
        assertTrue(!next.isEnabled());
        SocialSteps.touch(walkthrough, "Sleep");
        // The phone turned keeps the screen as it is (held upright), the topic chosen.
        walkthrough = Screens.turned(walkthrough);
        next = barAction(walkthrough, R.id.action_selection_next);
        assertTrue(next.isEnabled());
        assertTrue(Integer.toHexString(disabled) + " " + Integer.toHexString(next.getCurrentTextColor()),
                android.graphics.Color.alpha(disabled) < android.graphics.Color.alpha(next.getCurrentTextColor()));
        SocialSteps.touch(walkthrough, next);
        drawn(walkthrough);
        assertTrue(Screens.text(walkthrough).contains("Falling asleep\nWaking rested"));
        SocialSteps.touch(walkthrough, "Falling asleep");
        SocialSteps.touch(walkthrough, barAction(walkthrough, R.id.action_selection_done));
        // The plan is saved with the profile; the feed's card now offers the chosen topic's first session.
        String feed = Screens.text(answered(walkthrough));
        assertTrue(feed, feed.contains("A calm bedroom\nMake your room ready for sleep."));
    }

    @Test
    public void doWellnessSession() throws Exception {
        Activity process = done(session("Sleep", "Falling asleep", word(R.string.view_feed_post_card_session_wellbeing_read_now)));
        assertTrue(Screens.text(process).contains("'A calm bedroom'"));
        Screens.tap(process, R.id.wellbeing_btn_thumbs_up_container);
        // The session is done: the feed's card says so, today ticked and the session named; its Next offers the series' next session.
        String feed = Screens.text(answered(process));
        assertTrue(feed, feed.contains("Today\nA calm bedroom\nNext\nSession completed"));
        feed = Screens.text(SocialSteps.touch(home, home.findViewById(R.id.view_feed_post_session_complete_card_next)));
        assertTrue(feed, feed.contains("Screens off\nAn hour without screens."));
        // The series' last session done, its end page offers other topics: the feed then offers the new topic's first session.
        process = done(Screens.tap(home, word(R.string.view_feed_post_card_session_wellbeing_read_now)));
        Screens.tap(process, R.id.wellbeing_btn_thumbs_up_container);
        Activity walkthrough = Screens.tap(process, word(R.string.fragment_wellness_reselection_category_title));
        Screens.tap(walkthrough, "Stress");
        Screens.tap(walkthrough, "Next");
        Screens.tap(walkthrough, "Work stress");
        Screens.tap(walkthrough, "Done");
        shadowOf(process).receiveResult(walkthrough.getIntent(), shadowOf(walkthrough).getResultCode(), shadowOf(walkthrough).getResultIntent());
        feed = Screens.text(answered(process));
        assertTrue(feed, feed.contains("Wind down\nA short breathing tone."));
    }

    // at the series' end (its end page left), the feed's card lists the sessions done and says all of today's are
    // done, with no Next (which would only show the same card again)
    @Test
    public void seriesEnd() throws Exception {
        Activity process = done(session("Sleep", "Falling asleep", word(R.string.view_feed_post_card_session_wellbeing_read_now)));
        Screens.tap(process, R.id.wellbeing_btn_thumbs_up_container);
        Screens.text(answered(process));
        SocialSteps.touch(home, home.findViewById(R.id.view_feed_post_session_complete_card_next));
        process = done(Screens.tap(home, word(R.string.view_feed_post_card_session_wellbeing_read_now)));
        Screens.tap(process, R.id.wellbeing_btn_thumbs_up_container);
        process.onBackPressed();
        String feed = Screens.text(answered(process));
        assertTrue(feed, feed.contains("A calm bedroom\nScreens off") && feed.contains(word(R.string.fragment_feed_session_complete_session_completed_limit_reached)));
        assertTrue(feed, !home.findViewById(R.id.view_feed_post_session_complete_card_next).isShown());
    }

    @Test
    public void mediaSession() throws Exception {
        Activity media = session("Stress", "Work stress", word(R.string.view_feed_post_card_session_wellbeing_listen_now));
        ExoPlayer player = ((PelvilinMediaSessionActivity) media).getVideoController().getPlayer();
        // The player reads the session's tone on its own thread (at most 10 s of looper time).
        for (int i = 0; i < 100 && player.getPlaybackState() != Player.STATE_READY; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(Screens.text(media).contains("Wind down\nBy: Ben Hale"));
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/wind-down.wav"));
        assertEquals(Player.STATE_READY, player.getPlaybackState());
    }

    // a video session: only the app's controls show, in the window, upright and turned, and answer a finger's touch
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void videoSession() throws Exception {
        Activity media = session("Movement", "Stretching", word(R.string.view_feed_post_card_session_wellbeing_watch_now));
        ExoPlayer player = ((PelvilinMediaSessionActivity) media).getVideoController().getPlayer();
        // The player reads the session's video on its own thread and plays it once ready (at most 10 s of looper time).
        for (int i = 0; i < 40 && !(player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady()); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            StandInApp.settle();
        }
        assertTrue(player.getPlayWhenReady());
        // Upright, the player view shows none of its own controls, nor after a touch on the video; the app's play/pause, in the
        // window under the video, pauses it.
        android.view.View video = media.findViewById(R.id.view_mdia_player_video_content_video_view);
        assertTrue(SignIn.views(video, com.google.android.exoplayer2.ui.PlayerControlView.class).isEmpty());
        SocialSteps.touch(media, video);
        assertTrue(SignIn.views(video, com.google.android.exoplayer2.ui.PlayerControlView.class).isEmpty());
        SocialSteps.touch(media, media.findViewById(R.id.wellbeing_media_controls_action));
        assertTrue(!player.getPlayWhenReady());
        // Turned (the session follows the sensor), the same screen lays the session out again and plays on with the same player;
        // the app's controls shown over the video fade away, and a touch on the video shows them again, in the window: their
        // play/pause pauses it.
        android.view.ViewGroup container = media.findViewById(R.id.activity_wellbeing_media_session_container);
        android.view.View before = container.getChildAt(0);
        assertTrue(Screens.turned(media) == media && container.getChildAt(0) != before && player.getPlayWhenReady()
                && media.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        android.view.View action = media.findViewById(R.id.wellbeing_media_controls_action);
        assertTrue(!action.isShown());
        video = media.findViewById(R.id.view_mdia_player_video_content_video_view);
        float[] at = SocialSteps.centre(video);
        SocialSteps.press(media.getWindow().getDecorView(), at[0], at[1]);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(action.isShown() && SignIn.views(video, com.google.android.exoplayer2.ui.PlayerControlView.class).isEmpty());
        SocialSteps.touch(media, action);
        assertTrue(!player.getPlayWhenReady());
    }

    @Test
    public void wellbeingUpsell() throws Exception {
        String shown = Screens.text(done(session("Focus", "Deep work", word(R.string.view_feed_post_card_session_wellbeing_read_now))));
        assertTrue(shown, shown.contains("Focus coaching\nOne-to-one focus coaching comes with the premium plan.\nFind out more"));
    }

    @Test
    public void wellbeingArticle() throws Exception {
        Activity process = session("Sleep", "Falling asleep", word(R.string.view_feed_post_card_session_wellbeing_read_now));
        assertTrue(Screens.text(process).contains(word(R.string.fragment_wellness_article_title)));
        android.webkit.WebView article = process.findViewById(R.id.fragment_wellbeing_article_webview);
        assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.contains("<h1>A calm bedroom</h1><p>Keep the room cool, dark and quiet.</p>"));
        // Left part-read, the feed's card offers to go on reading or to skip; skipped, the card asks how the user
        // feels, and Continue offers the series' next session.
        process.onBackPressed();
        String feed = Screens.text(answered(process));
        assertTrue(feed, feed.contains(word(R.string.view_feed_post_card_session_wellbeing_continue_reading)));
        feed = Screens.text(SocialSteps.touch(home, home.findViewById(R.id.card_wellbeing_session_action_skip)));
        assertTrue(feed, feed.contains("How are you feeling?\nYou skipped 1 session"));
        feed = Screens.text(SocialSteps.touch(home, home.findViewById(R.id.card_wellbeing_prompt_action_continue)));
        assertTrue(feed, feed.contains("Screens off\nAn hour without screens."));
    }
}
