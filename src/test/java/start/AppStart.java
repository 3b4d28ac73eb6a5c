/*
 * Starts the server and the app's providers, builds the first activity, follows the activities it
 * starts, then writes what the last one shows. pointAtServer and startProviders run before any
 * activity is built, so the first screen already has the server URL, trust store and startup
 * providers. The server is stopped after the test.
 */
package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanmelix.android.deeplink.mvp.views.UrlDeepLinkDispatcherActivity;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: boots the app under Robolectric against the stand-in server, opens the launcher (or hands the link given as
 * -Dstart.link to the link dispatcher, as a VIEW intent would), follows the activities it starts and saves the last one's screenshot and
 * visible text in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void start() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        android.content.Context app = ApplicationProvider.getApplicationContext();
        // An unset or empty property opens the launcher with a main intent; any other value is
        // parsed as a URI and sent to the link dispatcher.
        String link = System.getProperty("start.link");
        Activity shown = StandInApp.follow(link == null || link.isEmpty()
                ? Robolectric.buildActivity(NavigationActivity.class,
                        Intent.makeMainActivity(new ComponentName(app, NavigationActivity.class))).setup().get()
                : Robolectric.buildActivity(UrlDeepLinkDispatcherActivity.class,
                        new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, UrlDeepLinkDispatcherActivity.class)).setup().get());
        File dir = new File("target/start");
        dir.mkdirs();
        View root = shown.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a decor view that was never laid out (0
        // x 0) still gets a 1 x 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String text = StandInApp.visibleText(root);
        // The first line of text.txt is the shown activity's class name; the visible text follows
        // it.
        Files.write(new File(dir, "text.txt").toPath(), (shown.getClass().getName() + "\n" + text).getBytes(StandardCharsets.UTF_8));
        System.out.println("[start] " + shown.getClass().getName() + "\n" + text);
        // Fails on a screen with no shown, non-empty TextView, such as a blank or unloaded one.
        assertFalse(text.isEmpty());
    }
}
