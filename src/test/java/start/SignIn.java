package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.lanmelix.android.R;
import com.lanmelix.android.authentication.mvp.views.LoginActivity;
import com.lanmelix.android.authentication.mvp.views.PreLoginActivity;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.robolectric.Robolectric;

/** Signs in the way a user does: launcher, pre-login screen, its log-in button, then the log-in screen. */
public final class SignIn {

    private SignIn() {
    }

    /**
     * From the start (the caller has run StandInApp.pointAtServer and startProviders): opens the launcher, follows to
     * the pre-login screen, taps "Log in", enters the e-mail, continues, enters the password when the app asks for it,
     * continues, and returns the activity shown once the app has signed in.
     */
    public static Activity logIn(String email, String password) {
        try {
            Intent launch = Intent.makeMainActivity(new ComponentName(ApplicationProvider.getApplicationContext(), NavigationActivity.class));
            Activity shown = StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, launch).setup().get());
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
