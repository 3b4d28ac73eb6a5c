package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanmelix.android.R;
import com.lanmelix.android.authentication.mvp.views.LoginActivity;
import com.lanmelix.android.authentication.mvp.views.PreLoginActivity;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Signs in the way a user does: launcher, pre-login screen, its log-in button, then the log-in screen. */
public final class SignIn {

    /** The log-in screen of the last logIn: the screens it opened answer to it. */
    private static Activity loginScreen;

    private SignIn() {
    }

    /** The log-in screen of the last logIn (the screens it opened, e.g. the consent, answer to it). */
    public static Activity loginScreen() {
        return loginScreen;
    }

    /**
     * logIn, then what the app shows after sign-in answered as a user does (consents: every box ticked, "Continue";
     * the first-time app intro: "Skip"), until the home shell (NavigationActivity) shows; returns it.
     */
    public static Activity home(String email, String password) {
        return toHome(logIn(email, password));
    }

    /** From what the app shows right after sign-in (logIn's answer), on to the home shell as in home(). */
    public static Activity toHome(Activity shown) {
        for (int i = 0; i < 5 && !(shown instanceof NavigationActivity); i++) {
            if (views(shown.getWindow().getDecorView(), CompoundButton.class).isEmpty() && clickMenuItem(shown, R.id.action_skip)) {
                shown = follow(shown);
            } else {
                shown = acceptConsent(shown, loginScreen);
            }
        }
        return shown;
    }

    /** Taps the toolbar (or options) menu item of the given id, if shown; says whether it was. */
    public static boolean clickMenuItem(Activity activity, int id) {
        for (View bar : views(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class)) {
            android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) bar).getMenu();
            if (menu.findItem(id) != null) {
                return menu.performIdentifierAction(id, 0);
            }
        }
        android.view.Menu options = shadowOf(activity).getOptionsMenu();
        return options != null && options.findItem(id) != null && options.performIdentifierAction(id, 0);
    }

    private static Activity follow(Activity shown) {
        try {
            return StandInApp.follow(shown);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ticks every box of the consent screen shown, taps "Continue" and hands its answer to the screen that opened it. */
    public static Activity acceptConsent(Activity consent, Activity opener) {
        try {
            View root = consent.getWindow().getDecorView();
            for (View box : views(root, CompoundButton.class)) {
                if (!((CompoundButton) box).isChecked()) {
                    box.performClick();
                }
            }
            StandInApp.settle();
            clickText(root, "Continue");
            // The answer goes to the server first; on a slow machine it takes more than one settle.
            for (int i = 0; i < 5 && !consent.isFinishing(); i++) {
                StandInApp.settle();
            }
            if (consent.isFinishing()) {
                shadowOf(opener).receiveResult(consent.getIntent(), shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
                return StandInApp.follow(opener);
            }
            return consent;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the shown view whose text is the given one (or its clickable parent). */
    public static void clickText(View root, String text) {
        for (View v : views(root, TextView.class)) {
            if (text.contentEquals(((TextView) v).getText())) {
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" shown:\n" + StandInApp.visibleText(root));
    }

    /** The shown views of the given type under root. */
    public static java.util.List<View> views(View root, Class<?> type) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (root.isShown() && type.isInstance(root)) {
            out.add(root);
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * From the start (the caller has run StandInApp.pointAtServer and startProviders): opens the launcher, follows to
     * the pre-login screen, taps "Log in", enters the e-mail, continues, enters the password when the app asks for it,
     * continues, and returns the activity shown once the app has signed in.
     */
    public static Activity logIn(String email, String password) {
        try {
            Intent launch = Intent.makeMainActivity(new ComponentName(ApplicationProvider.getApplicationContext(), NavigationActivity.class));
            return logInFrom(StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, launch).setup().get()), email, password);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** logIn from the pre-login screen already shown (e.g. after a link opened while logged out). */
    public static Activity logInFrom(Activity shown, String email, String password) {
        try {
            if (!(shown instanceof PreLoginActivity)) {
                throw new AssertionError("expected the pre-login screen, got " + shown.getClass().getName());
            }
            shown.findViewById(R.id.login).performClick();
            Activity login = StandInApp.follow(shown);
            if (!(login instanceof LoginActivity)) {
                throw new AssertionError("expected the log-in screen, got " + login.getClass().getName());
            }
            LwOutlineTextInputLayout emailInput = login.findViewById(R.id.emailOrUsernameInputField);
            LwOutlineTextInputLayout passwordInput = login.findViewById(R.id.passwordInputField);
            View next = login.findViewById(R.id.loginContinue);
            emailInput.getEditText().setText(email);
            next.performClick();
            StandInApp.settle();
            if (passwordInput.getVisibility() == View.VISIBLE) {
                passwordInput.getEditText().setText(password);
                next.performClick();
            }
            loginScreen = login;
            Activity after = StandInApp.follow(login);
            if (after == login) {
                throw new AssertionError("still on the log-in screen:\n" + StandInApp.visibleText(login.getWindow().getDecorView()));
            }
            return after;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
