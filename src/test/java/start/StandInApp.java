package start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import di.StandInGraph;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test wiring for the start: the stand-in server, the app pointed at it, and the activities the app starts. */
public final class StandInApp {

    private StandInApp() {
    }

    /** Starts the stand-in server (https, as the tenancy parser wants) and points every base URL of the app at it. */
    public static String pointAtServer() {
        StandInGraph.newProcess();
        String base = StandInServer.start(true);
        System.setProperty("javax.net.ssl.trustStore", StandInServer.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty(LifeWorksEnvironmentManager.SERVER_URL_PROPERTY, base);
        return base;
    }

    /**
     * What Android does before the application starts and Robolectric doesn't: runs the androidx.startup provider of
     * the manifest (WorkManager, process lifecycle). A device's settings hold the magnification setting (off); the
     * pagers read it, and Robolectric's settings have none.
     */
    public static void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lanmelix.android.androidx-startup");
        android.provider.Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "accessibility_display_magnification_enabled", 0);
    }

    /** Lets the main looper and the background work settle, then follows the activity the shown one starts last. */
    public static Activity follow(Activity shown) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(shown).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                return shown;
            }
            // The last started shows; those started before it lie beneath it, as on a device.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // beneath
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("[start] -> " + type.getName() + " " + next);
                shown = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return shown;
    }

    /** Runs the main looper until background calls (the server's answers) stop posting work, for at most 5 s. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(50);
        }
    }

    /** The text of every shown TextView under root, one per line. */
    public static String visibleText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString().trim();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
