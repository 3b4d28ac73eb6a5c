package start.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmelix.android.R;
import com.lanmelix.android.authentication.mvp.views.InvitationCodeActivity;
import com.lanmelix.android.authentication.mvp.views.LoginActivity;
import com.lanmelix.android.authentication.mvp.views.PreLoginActivity;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of section 1 (start-up, session and authentication), each from the start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInJobsTest {

    private static final String ALICE = "alice@northwind.example";

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // #1, #2 app start and home shell: a signed-in user gets the bottom tabs and the first tab's screen
    @Test
    public void startShowsHomeShellWithTabs() {
        Activity home = start(true);
        assertEquals(NavigationActivity.class, home.getClass());
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.activity_lifeworks_bottom_navigation_view)).getMenu();
        assertEquals("Menu bottom navigation view feed", tabs.getItem(0).getTitle().toString());
        assertEquals("Menu bottom navigation view more", tabs.getItem(tabs.size() - 1).getTitle().toString());
        assertTrue(text(home).contains("Navigation group title work feed"));
    }

    // #3 pre-login landing: nobody signed in, the launcher hands over to the welcome screen
    @Test
    public void launcherWithoutSessionShowsPreLogin() throws Exception {
        Activity shown = start(false);
        assertEquals(PreLoginActivity.class, shown.getClass());
        assertTrue(text(shown).contains("Log in\nSign up"));
    }

    // #4 log in with e-mail and password: tenant lookup, password asked, signed in (first the terms consent)
    @Test
    public void logInWithEmailAndPassword() {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity shown = SignIn.logIn(ALICE, "Passw0rd!");
        assertTrue(text(shown), text(shown).contains("Terms of use"));
    }

    // #5 one-time token: a wa://auth/<token> link signs the user in without a password
    @Test
    public void oneTimeTokenLinkSignsIn() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://auth/magic-u1"))
                .setClass(ApplicationProvider.getApplicationContext(), NavigationActivity.class);
        Activity shown = topOf(Robolectric.buildActivity(NavigationActivity.class, link).setup().get());
        assertEquals(LoginActivity.class, shown.getClass());
        shown = StandInApp.follow(shown);
        assertTrue(shown.getClass() + "\n" + text(shown), text(shown).contains("Terms of use"));
    }

    // #7 forgot password: the log-in screen offers it once the e-mail is known, the reset is requested
    @Test
    public void forgotPasswordRequestsReset() throws Exception {
        Activity login = toLoginScreen();
        ((LwOutlineTextInputLayout) login.findViewById(R.id.emailOrUsernameInputField)).getEditText().setText(ALICE);
        login.findViewById(R.id.loginContinue).performClick();
        StandInApp.settle();
        SignIn.clickText(login.findViewById(R.id.forgotPasswordContainer), "Forgot password?");
        StandInApp.settle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) SignIn.views(prompt.getWindow().getDecorView(), android.widget.EditText.class).get(0)).setText(ALICE);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandInApp.settle();
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(text(answer.getWindow().getDecorView()).contains("Log in prompt reset password correct"));
    }

    // #13 invitation code entry: "Sign up", the code and its one-time pin from the invitation are accepted, the sign-up form opens
    @Test
    public void invitationCodeAccepted() throws Exception {
        Activity prelogin = start(false);
        prelogin.findViewById(R.id.signup).performClick();
        Activity invitation = StandInApp.follow(prelogin);
        assertEquals(InvitationCodeActivity.class, invitation.getClass());
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTH1");
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.oneTimePinField)).getEditText().setText("1234");
        invitation.findViewById(R.id.invitationContinueButton).performClick();
        StandInApp.settle();
        assertTrue(text(invitation), invitation.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(invitation).getResultCode());
        assertEquals(com.lanmelix.android.authentication.mvp.views.SignUpActivity.class, StandInApp.follow(invitation).getClass());
    }

    // #14 terms consent after log-in: the mandatory box ticked, "Continue": the app goes on to the first-time intro
    @Test
    public void consentAcceptedAfterLogIn() {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity consent = SignIn.logIn(ALICE, "Passw0rd!");
        assertTrue(text(consent).contains("Terms of use\nPlease read"));
        Activity next = SignIn.acceptConsent(consent, SignIn.loginScreen());
        assertTrue(text(next), text(next).contains("Carousel app intro everyday wellness"));
    }

    // #15 app intro: shown once after the first log-in; "Skip" enters the app
    @Test
    public void appIntroSkipEntersApp() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity intro = SignIn.acceptConsent(SignIn.logIn(ALICE, "Passw0rd!"), SignIn.loginScreen());
        assertTrue(SignIn.clickMenuItem(intro, R.id.action_skip));
        assertEquals(NavigationActivity.class, StandInApp.follow(intro).getClass());
    }

    // #26 in-app web view: the log-in screen's "help centre" link opens the help centre inside the app
    @Test
    public void helpCentreLinkOpensWebView() throws Exception {
        Activity login = toLoginScreen();
        android.widget.TextView link = login.findViewById(R.id.helpCentreLink);
        android.text.Spanned words = (android.text.Spanned) link.getText();
        words.getSpans(0, words.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        Activity shown = StandInApp.follow(login);
        assertEquals(com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity.class, shown.getClass());
    }

    // #4 (wrong password) the log-in screen says the e-mail or password is wrong and stays
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = toLoginScreen();
        ((LwOutlineTextInputLayout) login.findViewById(R.id.emailOrUsernameInputField)).getEditText().setText(ALICE);
        login.findViewById(R.id.loginContinue).performClick();
        StandInApp.settle();
        ((LwOutlineTextInputLayout) login.findViewById(R.id.passwordInputField)).getEditText().setText("wrong");
        login.findViewById(R.id.loginContinue).performClick();
        StandInApp.settle();
        assertTrue(text(login), text(login).contains("incorrect"));
    }

    // #17 logout: More, settings, "Log out", confirmed: back to the pre-login screen
    @Test
    public void logoutFromSettings() throws Exception {
        Activity home = start(true);
        home.findViewById(((BottomNavigationView) home.findViewById(R.id.activity_lifeworks_bottom_navigation_view)).getMenu()
                .findItem(app.navigation.BottomNavigationItem.MORE.getItemId()).getItemId()).performClick();
        StandInApp.settle();
        home.findViewById(R.id.fragment_more_settings_icon).performClick();
        Activity settings = StandInApp.follow(home);
        for (View list : SignIn.views(settings.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        }
        StandInApp.settle();
        SignIn.clickText(settings.getWindow().getDecorView(), "Log out");
        StandInApp.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity shown = StandInApp.follow(settings);
        assertEquals(PreLoginActivity.class, shown.getClass());
    }

    // #11 sign-up with an invitation code: from the pre-login screen, code accepted, the form filled in and sent: signed up
    @Test
    public void signUpWithInvitationCode() throws Exception {
        Activity prelogin = start(false);
        prelogin.findViewById(R.id.signup).performClick();
        Activity invitation = StandInApp.follow(prelogin);
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTH1");
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.oneTimePinField)).getEditText().setText("1234");
        invitation.findViewById(R.id.invitationContinueButton).performClick();
        Activity form = StandInApp.follow(invitation);
        ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpFirstNameInputLayout)).getEditText().setText("Carol");
        ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpLastNameInputLayout)).getEditText().setText("Cole");
        ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpEmailInputLayout)).getEditText().setText("carol@northwind.example");
        ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpPasswordInputLayout)).getEditText().setText("Welcome123");
        form.findViewById(R.id.signUpSubmitButton).performClick();
        Activity consent = StandInApp.follow(form);
        assertTrue(consent.getClass() + "\n" + text(consent), text(consent).contains("Terms of use"));
        assertEquals(NavigationActivity.class, SignIn.toHome(SignIn.acceptConsent(consent, form)).getClass());
    }

    private static Activity start(boolean signedIn) {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        if (signedIn) {
            return SignIn.home(ALICE, "Passw0rd!");
        }
        try {
            Intent launch = Intent.makeMainActivity(new ComponentName(ApplicationProvider.getApplicationContext(), NavigationActivity.class));
            return StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, launch).setup().get());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the shown one put on top (the last it started; those started before it lie beneath). */
    private static Activity topOf(Activity shown) throws Exception {
        StandInApp.settle();
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Intent top = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // started before the top one: beneath it
        }
        return Robolectric.buildActivity(Class.forName(top.getComponent().getClassName()).asSubclass(Activity.class), top).setup().get();
    }

    private static Activity toLoginScreen() throws InterruptedException {
        Activity prelogin = start(false);
        prelogin.findViewById(R.id.login).performClick();
        Activity login = StandInApp.follow(prelogin);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static String text(View root) {
        return StandInApp.visibleText(root);
    }
}
