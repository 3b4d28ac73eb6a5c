/*
 * Static helpers for an activity's action bar, toolbar and system bars. The action-bar and toolbar
 * helpers only act when the activity is an AppCompatActivity, and the action-bar ones only when it
 * has a support action bar; otherwise they quietly do nothing. The system-bar helper drives a
 * WindowInsetsControllerCompat built on the window's decor view. Its mask overload fills in true
 * for any flag whose bit is set.
 */
package app.text3;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityKt {
    /**
     * The up button is enabled or disabled along with the bar's visibility.
     */
    public static final void setActionBarVisible(Activity activity, boolean visible) {
        androidx.appcompat.app.AppCompatActivity appCompatActivity = activity instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) activity
                : null;
        if (appCompatActivity != null) {
            androidx.appcompat.app.ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(visible);
                if (visible) {
                    actionBar.show();
                } else {
                    actionBar.hide();
                }
            }
        }
    }

    /**
     * When navigation is false, both bars are shown and the behaviour is reset, whatever status
     * and visible say. When navigation is true, status hides the navigation bars and visible hides
     * the status bars. For example, (true, false, true) hides only the status bar.
     */
    public static final void setSystemBarsVisible(Activity activity, boolean navigation, boolean status, boolean visible) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // A new controller is made on each call for the activity's current window.
        WindowInsetsControllerCompat systemUiController = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        if (navigation) {
            if (status) {
                systemUiController.hide(WindowInsetsCompat.Type.navigationBars());
            }
            if (visible) {
                systemUiController.hide(WindowInsetsCompat.Type.statusBars());
            }
            systemUiController.setSystemBarsBehavior(2);
            return;
        }
        systemUiController.show(WindowInsetsCompat.Type.statusBars());
        systemUiController.show(WindowInsetsCompat.Type.navigationBars());
        systemUiController.setSystemBarsBehavior(0);
    }

    /**
     * Default-argument form: mask bits 1, 2 and 4 set navigation, status and visible to true in
     * that order; the handler is ignored.
     */
    public static void setSystemBarsVisible(Activity activity, boolean navigation, boolean status, boolean visible, int mask, Object handler) {
        boolean navigation2 = navigation;
        boolean status2 = status;
        boolean visible2 = visible;
        if ((mask & 1) != 0) {
            navigation2 = true;
        }
        if ((mask & 2) != 0) {
            status2 = true;
        }
        if ((mask & 4) != 0) {
            visible2 = true;
        }
        setSystemBarsVisible(activity, navigation2, status2, visible2);
    }

    /**
     * A non-AppCompat activity leaves the toolbar unattached without any error.
     */
    public static final void setToolbar(Activity activity, Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        androidx.appcompat.app.AppCompatActivity appCompatActivity = activity instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) activity
                : null;
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
        }
    }

    /**
     * The title is only applied when a support action bar exists.
     */
    public static final void setActionBarTitle(Activity activity, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        androidx.appcompat.app.AppCompatActivity appCompatActivity = activity instanceof androidx.appcompat.app.AppCompatActivity ?
                (androidx.appcompat.app.AppCompatActivity) activity : null;
        androidx.appcompat.app.ActionBar actionBar = appCompatActivity == null ? null : appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
