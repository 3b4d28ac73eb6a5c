package start.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;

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
import start.StandInApp;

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

    /** What Android does on bindService and Robolectric doesn't: creates the app's audio service and hands over its binder. */
    private static void audioServiceBinds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = AudioPlayerService.Companion.createIntent(app);
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    }

    /** Lets time pass (the player loads and plays on its own thread) until the view shows, for at most 10 s of player time. */
    private static void waitShown(View view) throws InterruptedException {
        for (int i = 0; i < 40 && !view.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            StandInApp.settle();
        }
    }

    /** Signed in, the assistance tab, the article with an audio track, its play control; returns the article once playing. */
    private static Activity playing() throws InterruptedException {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.LIFE);
        Activity article = Screens.tap(home, "Sleeping well");
        audioServiceBinds();
        article.findViewById(R.id.exo_play).performClick();
        waitShown(article.findViewById(R.id.exo_pause));
        return article;
    }

    // jobs.md 162
    @Test
    public void audioPlayback() throws Exception {
        Activity article = playing();
        // Playing: the pause control shows, with the track's title and its length as read from the server's file.
        assertTrue(article.findViewById(R.id.exo_pause).isShown());
        String shown = Screens.text(article);
        assertTrue(shown, shown.contains("Wind-down breathing") && shown.contains("00:03"));
    }

    // jobs.md 163
    @Test
    public void miniPlayer() throws Exception {
        // The user has let the app draw over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        Activity article = playing();
        // The floating player is added to the window manager, showing the track.
        StringBuilder floating = new StringBuilder();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(article.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            floating.append(StandInApp.visibleText(view)).append('\n');
        }
        assertTrue(floating.toString(), floating.toString().contains("Wind-down breathing"));
    }
}
