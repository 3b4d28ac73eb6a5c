package start.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;
import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class MediaJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** What Android does on bindService and Robolectric doesn't: creates the app's player service and hands over its binder. */
    private static Service serviceBinds(Class<? extends Service> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        return service;
    }

    /** Lets time pass (the player loads and plays on its own thread) until the view shows, for at most 10 s of player time. */
    private static void waitShown(View view) throws InterruptedException {
        for (int i = 0; i < 40 && !view.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            StandInApp.settle();
        }
    }

    /** Signed in, the assistance tab, the article with an audio track and a video. */
    private static Activity article() throws InterruptedException {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.LIFE);
        return Screens.tap(home, "Sleeping well");
    }

    /** The article's play control; returns the article once playing. */
    private static Activity playing() throws InterruptedException {
        Activity article = article();
        serviceBinds(AudioPlayerService.class);
        article.findViewById(R.id.exo_play).performClick();
        waitShown(article.findViewById(R.id.exo_pause));
        return article;
    }

    @Test
    public void audioPlayback() throws Exception {
        Activity article = playing();
        // Playing: the pause control shows, with the first track's title.
        assertTrue(article.findViewById(R.id.exo_pause).isShown());
        String shown = Screens.text(article);
        assertTrue(shown, shown.contains("Wind-down breathing"));
        // The playlist lists the article's two tracks once, however often the player is bound.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) article.findViewById(R.id.playlistView)).getAdapter().getItemCount());
    }

    @Test
    public void miniPlayer() throws Exception {
        // The user has let the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        // Once the playlist moves on to another track, the floating player shows over the app with the track playing.
        String floating = StandInApp.visibleText(floatingPlayer(playing()));
        assertTrue(floating, floating.contains("Body scan") || floating.contains("Wind-down breathing"));
    }

    // the video: floating mode hands the video to the floating player, and a tap on it opens the full-screen player again
    @Test
    public void videoMiniPlayer() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Activity article = article();
        // The user pauses the video as it starts (the 4 s video would otherwise play to its end, on a clock that depends on the machine's speed).
        com.google.android.exoplayer2.ExoPlayer player = ((VideoPlayerService) serviceBinds(VideoPlayerService.class)).getPlayer().getPlayer();
        player.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) player.pause();
            }
        });
        Activity full = Screens.tap(article, "Evening stretch");
        full.findViewById(R.id.floatingMode).performClick();
        View mini = floatingPlayer(article);
        assertTrue(full.isFinishing() && SignIn.views(mini, PlayerView.class).size() == 1);
        // A finger's tap at the centre of the floating player, once it is laid out on the screen.
        for (int i = 0; i < 10 && mini.getHeight() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        float x = mini.getWidth() / 2f;
        float y = mini.getHeight() / 2f;
        assertTrue(x > 0 && y > 0);
        long t = SystemClock.uptimeMillis();
        mini.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        mini.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(FullScreenVideoPlayerActivity.class, StandInApp.follow(article).getClass());
    }

    @Test
    public void fullScreenAudio() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Activity article = playing();
        View mini = floatingPlayer(article);
        // A tap on the floating player opens the full-screen player.
        long t = SystemClock.uptimeMillis();
        mini.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        mini.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Activity full = StandInApp.follow(article);
        // The full-screen player is a bottom sheet over the app, with the playlist and the speed control.
        assertEquals(BottomSheetSecondaryActivity.class, full.getClass());
        String shown = Screens.text(full);
        assertTrue(shown, shown.contains("Body scan") && shown.contains(Screens.word(R.string.composition_audio_player_speed_x).replace("%1$s", "1")));
        // The player's controls answer a finger's touch, and the sheet stays: Pause pauses, the speed goes to 1.25x, next
        // and previous change the track.
        SocialSteps.touch(full, full.findViewById(R.id.exo_pause));
        assertTrue(!full.isFinishing() && full.findViewById(R.id.exo_play).isShown() && !full.findViewById(R.id.exo_pause).isShown());
        SocialSteps.touch(full, full.findViewById(R.id.updateSpeedView));
        assertEquals(Screens.word(R.string.composition_audio_player_speed_x).replace("%1$s", "1.25"),
                ((android.widget.TextView) full.findViewById(R.id.updateSpeedView)).getText().toString());
        String first = track(full);
        SocialSteps.touch(full, full.findViewById(R.id.exo_next));
        String second = track(full);
        SocialSteps.touch(full, full.findViewById(R.id.exo_prev));
        assertTrue(first + " / " + second, !full.isFinishing() && !second.equals(first) && track(full).equals(first));
        // A touch outside the sheet (the gap above it) closes the player.
        SocialSteps.touchAbove(full, full.findViewById(R.id.bottom_sheet_container));
        assertTrue(full.isFinishing());
    }

    /** The title of the track the full-screen player shows (the player's own title, over the playlist's). */
    private static String track(Activity full) {
        return ((android.widget.TextView) full.findViewById(R.id.titleView)).getText().toString();
    }

    // the article's video thumbnail opens the full-screen player, which plays the video; only the app's own
    // controls show, and a finger's touch on them moves the video to its middle, plays it and pauses it
    @Test
    public void fullScreenVideo() throws Exception {
        Activity article = article();
        // The user pauses the video as it starts (the 4 s video would otherwise play to its end, on a clock that depends on the machine's speed).
        com.google.android.exoplayer2.ExoPlayer player = ((VideoPlayerService) serviceBinds(VideoPlayerService.class)).getPlayer().getPlayer();
        boolean[] paused = {false};
        player.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    player.pause();
                    player.removeListener(this);
                    paused[0] = true;
                }
            }
        });
        Activity full = Screens.tap(article, "Evening stretch");
        assertEquals(FullScreenVideoPlayerActivity.class, full.getClass());
        assertEquals("Evening stretch", full.getTitle().toString());
        for (int i = 0; i < 40 && !paused[0]; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            StandInApp.settle();
        }
        View controls = full.findViewById(R.id.playerControlView);
        if (!controls.isShown()) {
            SocialSteps.touch(full, full.findViewById(R.id.showHideControlsOverlay));
        }
        // One time bar shows, the app's: the player view draws no controls of its own under them.
        assertEquals(1, SignIn.views(full.getWindow().getDecorView(), com.google.android.exoplayer2.ui.DefaultTimeBar.class).size());
        // The two times and the speed control read clearly over the video's black, as its play control and time bar do.
        for (int id : new int[] {R.id.exo_position, R.id.exo_duration, R.id.updateSpeedView}) {
            android.widget.TextView words = controls.findViewById(id);
            assertTrue(words.getText() + " in #" + Integer.toHexString(words.getCurrentTextColor()), words.isShown() && words.length() > 0
                    && androidx.core.graphics.ColorUtils.calculateContrast(words.getCurrentTextColor(), android.graphics.Color.BLACK) >= 4.5);
        }
        // The player's clock stands still while the user touches (it follows the audio written, which a fast machine writes to
        // the 4 s video's end within a settle): its own thread is held, and the app hands it each touch's change.
        java.util.concurrent.CountDownLatch go = new java.util.concurrent.CountDownLatch(1);
        new android.os.Handler(player.getPlaybackLooper()).post(() -> {
            try {
                go.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        try {
            touchNow(full, controls.findViewById(R.id.exo_progress));
            assertTrue(player.getCurrentPosition() + " of " + player.getDuration(), Math.abs(player.getCurrentPosition() - player.getDuration() / 2) < 500);
            touchNow(full, controls.findViewById(R.id.exo_play));
            assertTrue(player.getPlayWhenReady() && controls.findViewById(R.id.exo_pause).isShown());
            touchNow(full, controls.findViewById(R.id.exo_pause));
            assertTrue(!player.getPlayWhenReady() && controls.findViewById(R.id.exo_play).isShown());
        } finally {
            go.countDown();
        }
    }

    /** A finger's tap at the laid-out centre of the view, then the app answers. */
    private static void touchNow(Activity shown, View v) throws InterruptedException {
        float[] at = SocialSteps.centre(v);
        SocialSteps.press(shown.getWindow().getDecorView(), at[0], at[1]);
        StandInApp.settle();
    }

    /** The view the app adds to the window manager over other apps, once it is there (at most 10 s of player time). */
    private static View floatingPlayer(Activity shown) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            for (View view : ((ShadowWindowManagerImpl) Shadow.extract(shown.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
                if (view instanceof CardView) {
                    return view;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            StandInApp.settle();
        }
        throw new AssertionError("no floating player");
    }
}
