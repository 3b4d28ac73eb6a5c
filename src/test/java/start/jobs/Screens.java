package start.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.navigation.BottomNavigationItem;

import java.util.List;

import kotlin.jvm.functions.Function0;

import start.SignIn;
import start.StandInApp;

/** Steps the notification, settings, wallet and perks jobs share: signing in, tabs, reading and tapping texts. */
final class Screens {

    private Screens() {
    }

    /** From the start: the stand-in server, the providers, then Alice signs in through the app's screens. */
    static Activity signedIn() {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        return SignIn.home("alice@northwind.example", "Passw0rd!");
    }

    /** What the stand-in server holds under the name (its requests, orders, ...), as a user's actions left it. */
    static com.google.gson.JsonArray stored(String name) {
        return org.robolectric.util.ReflectionHelpers.<com.google.gson.JsonObject>getStaticField(server.StandInServer.class, "db").getAsJsonArray(name);
    }

    /** The app's words for a string resource. */
    static String word(int res) {
        return androidx.test.core.app.ApplicationProvider.getApplicationContext().getString(res);
    }

    /** Taps a bottom navigation tab. */
    static void tab(Activity home, BottomNavigationItem item) throws InterruptedException {
        home.findViewById(item.getItemId()).performClick();
        StandInApp.settle();
    }

    /** Taps a view (by id) and returns the activity shown after it. */
    static Activity tap(Activity shown, int id) throws InterruptedException {
        shown.findViewById(id).performClick();
        return StandInApp.follow(shown);
    }

    /** Taps the shown text (a view or a Compose node) as a user would, and returns the activity shown after it. */
    static Activity tap(Activity shown, String text) throws InterruptedException {
        View root = shown.getWindow().getDecorView();
        // Lists are scrolled down, a screen at a time, until the text shows.
        for (int i = 0; !tapView(root, text, true) && !tapView(root, text, false) && !tapNode(root, text); i++) {
            if (i == 10) {
                throw new AssertionError("no \"" + text + "\" to tap in:\n" + text(shown));
            }
            for (View list : SignIn.views(root, androidx.recyclerview.widget.RecyclerView.class)) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            StandInApp.settle();
        }
        return StandInApp.follow(shown);
    }

    /** Pulls the list down, as a user does to refresh it. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull) throws Exception {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        StandInApp.settle();
    }

    /** The user comes back to an activity that other activities covered: it was stopped, and starts again. */
    static void comeBack(Activity shown) throws InterruptedException {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(shown);
        instrumentation.callActivityOnStop(shown);
        instrumentation.callActivityOnRestart(shown);
        instrumentation.callActivityOnStart(shown);
        instrumentation.callActivityOnResume(shown);
        StandInApp.settle();
    }

    /**
     * The phone turned on the shown screen, as the system turns it: a screen held upright (by its own request, else by its
     * manifest entry) keeps its configuration; any other gets the turned one, as changed() hands it over.
     */
    static Activity turned(Activity shown) throws Exception {
        int asked = shown.getRequestedOrientation();
        if (asked == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            asked = shown.getPackageManager().getActivityInfo(shown.getComponentName(), 0).screenOrientation;
        }
        if (asked == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return shown;
        }
        // The device turns, its window with it; the screen gets the device's new configuration.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        return changed(shown, new android.content.res.Configuration(shown.getApplicationContext().getResources().getConfiguration()));
    }

    /**
     * The system's new configuration (the phone turned, the language changed) for the shown screen: it takes the change itself
     * where its manifest entry's configChanges name it, else it is made again; then its window shows, as the system shows it.
     * Returns the screen shown after it.
     */
    static Activity changed(Activity shown, android.content.res.Configuration configuration) throws InterruptedException {
        org.robolectric.android.controller.ActivityController<?> controller = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.shadow.api.Shadow.extract(shown), "controller");
        controller.configurationChange(configuration).visible();
        StandInApp.settle();
        return controller.get();
    }

    /** The shown screen's configuration in another language (French). */
    static android.content.res.Configuration french(Activity shown) {
        android.content.res.Configuration french = new android.content.res.Configuration(shown.getResources().getConfiguration());
        french.setLocale(java.util.Locale.FRANCE);
        return french;
    }

    /** What the field draws of its text: through its transformation (a password field draws a dot a character). */
    static String drawn(android.widget.TextView field) {
        android.text.method.TransformationMethod shown = field.getTransformationMethod();
        return String.valueOf(shown == null ? field.getText() : shown.getTransformation(field.getText(), field));
    }

    /** Every text shown: the views' and the Compose nodes' (after the frames Compose waits for have passed). */
    static String text(Activity shown) throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            StandInApp.settle();
        }
        View root = shown.getWindow().getDecorView();
        // Robolectric draws nothing, so what Compose lays out at draw time is laid out here (as its test rule does).
        for (ViewRootForTest compose : composeRoots(root, new java.util.ArrayList<>())) {
            compose.measureAndLayoutForTest();
        }
        StringBuilder out = new StringBuilder(StandInApp.visibleText(root)).append('\n');
        for (ViewRootForTest compose : composeRoots(root, new java.util.ArrayList<>())) {
            nodeText(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out.toString().trim();
    }

    /** Taps the first shown text equal to (or else containing) the given one, through its clickable parent. */
    private static boolean tapView(View v, String text, boolean exact) {
        if (!v.isShown()) {
            return false;
        }
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.hasOnClickListeners() || c.isClickable()) {
                    // A checkable view without a click listener answers false, though it took the click.
                    c.performClick();
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapView(((ViewGroup) v).getChildAt(i), text, exact)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean tapNode(View root, String text) {
        for (ViewRootForTest compose : composeRoots(root, new java.util.ArrayList<>())) {
            SemanticsNode node = clickable(compose.getSemanticsOwner().getRootSemanticsNode(), text);
            if (node != null) {
                AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                click.getAction().invoke();
                return true;
            }
        }
        return false;
    }

    /** The deepest node of the merged tree that can be clicked and shows the text. */
    private static SemanticsNode clickable(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        SemanticsConfiguration config = node.getConfig();
        StringBuilder own = new StringBuilder();
        texts(config, own);
        return config.contains(SemanticsActions.INSTANCE.getOnClick()) && own.toString().contains(text) ? node : null;
    }

    private static void nodeText(SemanticsNode node, StringBuilder out) {
        texts(node.getConfig(), out);
        for (SemanticsNode child : node.getChildren()) {
            nodeText(child, out);
        }
    }

    private static void texts(SemanticsConfiguration config, StringBuilder out) {
        List<AnnotatedString> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString t : texts) {
                out.append(t.getText()).append('\n');
            }
        }
    }

    private static List<ViewRootForTest> composeRoots(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest && v.isShown()) {
            out.add((ViewRootForTest) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                composeRoots(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
