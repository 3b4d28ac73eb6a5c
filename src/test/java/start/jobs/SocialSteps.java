package start.jobs;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;

import start.SignIn;
import start.StandInApp;

import static org.robolectric.Shadows.shadowOf;

/** Steps the feed, community and profile tests share: Alice signed in at the home shell, screen text, taps. */
final class SocialSteps {

    private SocialSteps() {
    }

    /** From the start: the stand-in server, Alice signed in through the app's screens, the home shell (Feed tab). */
    static Activity home() throws InterruptedException {
        return frames(Screens.signedIn());
    }

    /** Lets a second of frames and the server's answers pass (lists lay out their rows on frames). */
    static Activity frames(Activity shown) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            StandInApp.settle();
        }
        return shown;
    }

    static String text(Activity shown) {
        String text = StandInApp.visibleText(shown.getWindow().getDecorView());
        System.out.println("[" + shown.getClass().getSimpleName() + "]\n" + text);
        return text;
    }

    /** The text of the page a pager (the community tabs) shows now: the pager keeps its other pages laid out beside it. */
    static String page(Activity shown) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) SignIn.views(shown.getWindow().getDecorView(),
                androidx.viewpager.widget.ViewPager.class).get(0);
        String text = StandInApp.visibleText(((app.pager.PagerAdapterBase) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView());
        System.out.println("[page]\n" + text);
        return text;
    }

    /** The shown text view with exactly this text. */
    static TextView find(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text (or the nearest clickable view holding it), then lets the app answer. */
    static Activity tap(Activity shown, String text) throws InterruptedException {
        return frames(Screens.tap(shown, text));
    }

    /** A finger's tap on the laid-out view: down and up at its centre on the screen, then the app answers. */
    static Activity touch(Activity shown, View v) throws InterruptedException {
        float[] at = centre(v);
        return touchAt(shown, at[0], at[1]);
    }

    /** A finger's tap on the shown text view with exactly this text, at its laid-out centre. */
    static Activity touch(Activity shown, String text) throws InterruptedException {
        return touch(shown, shownText(shown.getWindow().getDecorView(), text));
    }

    /** The shown text view with exactly this text under root; fails, listing what is shown, where there is none. */
    private static TextView shownText(View root, String text) {
        TextView v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown:\n" + StandInApp.visibleText(root));
        return v;
    }

    /** A finger's tap on the words (e.g. a link) in the shown text view with exactly this text, at their middle as laid out. */
    static Activity touchWords(Activity shown, String text, String words) throws InterruptedException {
        TextView v = shownText(shown.getWindow().getDecorView(), text);
        int start = text.indexOf(words), end = start + words.length();
        android.text.Layout layout = v.getLayout();
        int line = layout.getLineForOffset(start);
        // Where the words go on to the next line, from their start to the end of their first line.
        float right = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
        float[] xy = point(v, v.getTotalPaddingLeft() - v.getScrollX() + (layout.getPrimaryHorizontal(start) + right) / 2,
                v.getTotalPaddingTop() - v.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
        return touchAt(shown, xy[0], xy[1]);
    }

    /** Where the view is laid out in its window. */
    static android.graphics.Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** A finger's tap above the laid-out view, halfway between the window's top and the view's (e.g. outside a sheet). */
    static Activity touchAbove(Activity shown, View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (at[1] <= 0) {
            throw new AssertionError("nothing above the view: it stands at the window's top");
        }
        return touchAt(shown, at[0] + v.getWidth() / 2f, at[1] / 2f);
    }

    /** A finger's tap on the shown text of a dialog (e.g. a bottom sheet) at its laid-out centre, then the app answers. */
    static void touch(android.app.Dialog shown, String text) throws InterruptedException {
        touch(shown, shownText(shown.getWindow().getDecorView(), text));
    }

    /** A finger's tap on the dialog's view at its laid-out centre, then the app answers. */
    static void touch(android.app.Dialog shown, View v) throws InterruptedException {
        float[] at = centre(v);
        press(shown.getWindow().getDecorView(), at[0], at[1]);
        frames(shown.getOwnerActivity());
    }

    /** Down and up at the window's point, then the app answers. */
    private static Activity touchAt(Activity shown, float x, float y) throws InterruptedException {
        press(shown.getWindow().getDecorView(), x, y);
        return frames(shown);
    }

    static void press(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Where the view's centre is drawn in its window: through each view's own transform (a mirrored or scaled view is drawn
     * about its centre) and its parents' scrolling, as the window dispatches a touch.
     */
    static float[] centre(View v) {
        return point(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** Where the view's point (x, y from its top left corner) is drawn in its window, as centre finds it. */
    private static float[] point(View v, float x, float y) {
        float[] at = {x, y};
        for (View c = v; ; c = (View) c.getParent()) {
            c.getMatrix().mapPoints(at);
            at[0] += c.getLeft();
            at[1] += c.getTop();
            if (!(c.getParent() instanceof View)) {
                return at;
            }
            at[0] -= ((View) c.getParent()).getScrollX();
            at[1] -= ((View) c.getParent()).getScrollY();
        }
    }

    /** The view of this id inside the nearest ancestor of the shown text that has one (e.g. a card's button). */
    static View near(Activity shown, String text, int id) {
        View v = find(shown.getWindow().getDecorView(), text);
        while (v != null && v.findViewById(id) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing near \"" + text + "\":\n" + text(shown));
        }
        return v.findViewById(id);
    }
}
