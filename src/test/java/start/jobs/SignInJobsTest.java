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

/** Jobs of start-up, session and authentication, each from the start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInJobsTest {

    private static final String ALICE = "alice@northwind.example";
    /** The secret of Dave's authenticator app (the seed's). */
    private static final String DAVE_MFA_SECRET = "5P6IG4MK3JPOZBVXALONOVKGBRGEFHDT";

    /** The request code each screen was started with (by the intent it was started with). */
    private static final java.util.Map<Intent, Integer> REQUEST_CODES = new java.util.IdentityHashMap<>();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // app start and home shell: a signed-in user gets the bottom tabs and the first tab's screen
    @Test
    public void startShowsHomeShellWithTabs() {
        Activity home = start(true);
        assertEquals(NavigationActivity.class, home.getClass());
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.activity_lifeworks_bottom_navigation_view)).getMenu();
        assertEquals("Feed", tabs.getItem(0).getTitle().toString());
        assertEquals("More", tabs.getItem(tabs.size() - 1).getTitle().toString());
        assertTrue(text(home).contains("Work feed"));
    }

    // pre-login landing: nobody signed in, the launcher hands over to the welcome screen
    @Test
    public void launcherWithoutSessionShowsPreLogin() throws Exception {
        Activity shown = start(false);
        assertEquals(PreLoginActivity.class, shown.getClass());
        assertTrue(text(shown).contains("Log in\nSign up"));
    }

    // log in with e-mail and password: tenant lookup, password asked, signed in (first the terms consent)
    @Test
    public void logInWithEmailAndPassword() {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity shown = SignIn.logIn(ALICE, "Passw0rd!");
        assertTrue(text(shown), text(shown).contains("Terms of use"));
    }

    // one-time token: a wa://auth/<token> link signs the user in without a password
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

    // a link whose token is no longer good is refused; the user then signs in with e-mail and password
    @Test
    public void refusedTokenLinkThenPasswordSignsIn() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://auth/used-token"))
                .setClass(ApplicationProvider.getApplicationContext(), NavigationActivity.class);
        Activity login = topOf(Robolectric.buildActivity(NavigationActivity.class, link).setup().get());
        assertEquals(LoginActivity.class, login.getClass());
        StandInApp.settle();
        ((LwOutlineTextInputLayout) login.findViewById(R.id.emailOrUsernameInputField)).getEditText().setText(ALICE);
        login.findViewById(R.id.loginContinue).performClick();
        StandInApp.settle();
        ((LwOutlineTextInputLayout) login.findViewById(R.id.passwordInputField)).getEditText().setText("Passw0rd!");
        login.findViewById(R.id.loginContinue).performClick();
        Activity shown = StandInApp.follow(login);
        assertTrue(shown.getClass() + "\n" + text(shown), text(shown).contains("Terms of use"));
    }

    // forgot password: the log-in screen offers it once the e-mail is known, the reset is requested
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
        assertTrue(text(answer.getWindow().getDecorView()).contains(Screens.word(R.string.activity_login_prompt_reset_password_correct)));
    }

    // invitation code entry: "Sign up"; an unknown code, then a wrong pin, are refused with the screen's message; the code
    // and its one-time pin from the invitation are accepted, the sign-up form opens
    @Test
    public void invitationCodeAccepted() throws Exception {
        Activity prelogin = start(false);
        prelogin.findViewById(R.id.signup).performClick();
        Activity invitation = StandInApp.follow(prelogin);
        assertEquals(InvitationCodeActivity.class, invitation.getClass());
        // A finger's touch on its "help centre" opens the help centre in the app's web view, as on the log-in screen.
        SocialSteps.touchWords(invitation, "Need help? Visit the help centre", "help centre");
        assertEquals(com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity.class, StandInApp.follow(invitation).getClass());
        // "Need a new invitation?" opens a screen whose button says in words where it leads: the help centre, which a touch opens.
        SocialSteps.touch(invitation, "Need a new invitation?");
        Activity resend = StandInApp.follow(invitation);
        // Its words keep the side margin its button keeps.
        int[] button = new int[2];
        SocialSteps.find(resend.getWindow().getDecorView(), "Visit the help centre").getLocationInWindow(button);
        int margin = button[0];
        assertTrue(margin > 0);
        for (String words : new String[] {"Need a new invitation?", Screens.word(R.string.resend_invite_text)}) {
            assertEquals(words, margin, wordsLeft(SocialSteps.find(resend.getWindow().getDecorView(), words)));
        }
        SocialSteps.touch(resend, "Visit the help centre");
        assertEquals(com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity.class, StandInApp.follow(resend).getClass());
        // Continue with no code, or with the code but not its pin, is refused too; each time Continue can be tapped again.
        for (String[] refused : new String[][] {{"", ""}, {"SOUTH9", "1234"}, {"NORTH1", "4321"}, {"NORTH1", ""}}) {
            ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText(refused[0]);
            ((LwOutlineTextInputLayout) invitation.findViewById(R.id.oneTimePinField)).getEditText().setText(refused[1]);
            invitation.findViewById(R.id.invitationContinueButton).performClick();
            StandInApp.settle();
            assertTrue(text(invitation), text(invitation).contains(Screens.word(R.string.activity_invitation_code_error_invalid)));
            assertTrue(invitation.findViewById(R.id.invitationContinueButton).isEnabled());
        }
        // The lines under the fields keep that side margin too.
        for (int line : new int[] {R.id.invitationOrOtpErrorView, R.id.resendInviteButton, R.id.helpCentreTextView}) {
            assertEquals(margin, wordsLeft(invitation.findViewById(line)));
        }
        // Made again for another language, the code field does not take the pin.
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTH1");
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.oneTimePinField)).getEditText().setText("1234");
        invitation = Screens.changed(invitation, Screens.french(invitation));
        String code = ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().getText().toString();
        assertTrue(code, code.equals("NORTH1") || code.isEmpty());
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTH1");
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.oneTimePinField)).getEditText().setText("1234");
        invitation.findViewById(R.id.invitationContinueButton).performClick();
        StandInApp.settle();
        assertTrue(text(invitation), invitation.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(invitation).getResultCode());
        assertEquals(com.lanmelix.android.authentication.mvp.views.SignUpActivity.class, StandInApp.follow(invitation).getClass());
    }

    // terms consent after log-in: the mandatory box ticked, "Continue": the app goes on to the first-time intro
    @Test
    public void consentAcceptedAfterLogIn() {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity consent = SignIn.logIn(ALICE, "Passw0rd!");
        assertTrue(text(consent).contains("Terms of use\nPlease read"));
        Activity next = SignIn.acceptConsent(consent, SignIn.loginScreen());
        assertTrue(text(next), text(next).contains(Screens.word(R.string.wellness_app_into_slide_title)));
    }

    // app intro: shown once after the first log-in; "Skip" enters the app
    @Test
    public void appIntroSkipEntersApp() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity intro = SignIn.acceptConsent(SignIn.logIn(ALICE, "Passw0rd!"), SignIn.loginScreen());
        // With no wellness topics chosen yet, "Skip" first moves on to the last slide, which offers to choose them.
        assertTrue(SignIn.clickMenuItem(intro, R.id.action_skip));
        assertTrue(text(StandInApp.follow(intro)).contains(Screens.word(R.string.carousel_app_intro_wellness_title)));
        assertTrue(SignIn.clickMenuItem(intro, R.id.action_skip));
        assertEquals(NavigationActivity.class, StandInApp.follow(intro).getClass());
    }

    // in-app web view: the log-in screen's "help centre" link opens the help centre inside the app
    @Test
    public void helpCentreLinkOpensWebView() throws Exception {
        Activity login = toLoginScreen();
        // The help line and the terms line under the button keep the screen's side margin, 16dp as the invitation screen's lines.
        for (int line : new int[] {R.id.helpCentreLink, R.id.legalText}) {
            assertEquals(Math.round(16 * login.getResources().getDisplayMetrics().density), wordsLeft(login.findViewById(line)));
        }
        android.widget.TextView link = login.findViewById(R.id.helpCentreLink);
        android.text.Spanned words = (android.text.Spanned) link.getText();
        words.getSpans(0, words.length(), android.text.style.ClickableSpan.class)[0].onClick(link);
        Activity shown = StandInApp.follow(login);
        assertEquals(com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity.class, shown.getClass());
    }

    // a wrong password: the log-in screen says the e-mail or password is wrong and stays
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = toLoginScreen();
        ((LwOutlineTextInputLayout) login.findViewById(R.id.emailOrUsernameInputField)).getEditText().setText(ALICE);
        login.findViewById(R.id.loginContinue).performClick();
        StandInApp.settle();
        LwOutlineTextInputLayout password = login.findViewById(R.id.passwordInputField);
        password.getEditText().setText("wrong");
        // The password shows as dots until a finger's touch on the field's eye shows it.
        assertEquals("\u2022\u2022\u2022\u2022\u2022", Screens.drawn(password.getEditText()));
        SocialSteps.touch(login, password.findViewById(com.google.android.material.R.id.text_input_end_icon));
        assertEquals("wrong", Screens.drawn(password.getEditText()));
        login.findViewById(R.id.loginContinue).performClick();
        StandInApp.settle();
        assertTrue(text(login), text(login).contains("Incorrect email or password"));
        // Made again for another language, no field shows the password typed.
        login = Screens.changed(login, Screens.french(login));
        for (View field : SignIn.views(login.getWindow().getDecorView(), LwOutlineTextInputLayout.class)) {
            assertTrue(text(login), !Screens.drawn(((LwOutlineTextInputLayout) field).getEditText()).equals("wrong"));
        }
    }

    // logout: More, settings, "Log out", confirmed: back to the pre-login screen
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
        // The dialog's title stands over its question.
        String asked = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked, asked.startsWith(Screens.word(R.string.settings_profile_logout_confirm_title) + "\n"
                + Screens.word(R.string.settings_profile_logout_confirm_message) + "\n"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity shown = StandInApp.follow(settings);
        assertEquals(PreLoginActivity.class, shown.getClass());
    }

    // sign-up with an invitation code: from the pre-login screen, code accepted, the form filled in and sent: signed up
    @Test
    public void signUpWithInvitationCode() throws Exception {
        Activity prelogin = start(false);
        // The company's general code names nobody: the person types their own e-mail, and one already registered is refused.
        prelogin.findViewById(R.id.signup).performClick();
        Activity invitation = StandInApp.follow(prelogin);
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTHALL");
        invitation.findViewById(R.id.invitationContinueButton).performClick();
        Activity form = StandInApp.follow(invitation);
        signUp(form, "Gina", "Green", ALICE);
        StandInApp.settle();
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(Screens.word(R.string.signup_email_already_exists_title)));
        ShadowDialog.getLatestDialog().dismiss();
        // Back asks whether to leave the form; "Leave" closes it.
        form.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandInApp.settle();
        assertTrue(form.isFinishing());
        prelogin.findViewById(R.id.signup).performClick();
        invitation = StandInApp.follow(prelogin);
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTH1");
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.oneTimePinField)).getEditText().setText("1234");
        invitation.findViewById(R.id.invitationContinueButton).performClick();
        form = StandInApp.follow(invitation);
        // An e-mail already registered is refused: the app says the account exists, and the form stays.
        signUp(form, "Carol", "Cole", ALICE);
        StandInApp.settle();
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(Screens.word(R.string.signup_email_already_exists_title)));
        ShadowDialog.getLatestDialog().dismiss();
        signUp(form, "Carol", "Cole", "carol@northwind.example");
        Activity consent = StandInApp.follow(form);
        assertTrue(consent.getClass() + "\n" + text(consent), text(consent).contains("Terms of use"));
        assertEquals(NavigationActivity.class, SignIn.toHome(SignIn.acceptConsent(consent, form)).getClass());
        // The account is the invitee's own: it logs in with the invitation's e-mail and the password chosen.
        java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(StandInServer.baseUrl() + "/auth/mobile").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("{\"email\":\"carol@northwind.example\",\"password\":\"Welcome123\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, login.getResponseCode());
        // The invitation is used: typed again (on another phone), it is refused, and no second account comes of it.
        Activity again = StandInApp.follow(Robolectric.buildActivity(InvitationCodeActivity.class).setup().get());
        ((LwOutlineTextInputLayout) again.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTH1");
        ((LwOutlineTextInputLayout) again.findViewById(R.id.oneTimePinField)).getEditText().setText("1234");
        again.findViewById(R.id.invitationContinueButton).performClick();
        StandInApp.settle();
        assertTrue(text(again), text(again).contains(Screens.word(R.string.activity_invitation_code_error_invalid)) && !again.isFinishing());
    }

    // MFA at log-in: the password is right, the app asks for the authenticator's code (a finger's touch on "Get
    // help" opens the help in the app's web view); a wrong code is refused with the app's message, the code the authenticator
    // shows for the user's secret signs in
    @Test
    public void mfaCodeAskedAtLogIn() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity verify = SignIn.logIn("dave@northwind.example", "Secret123!");
        assertTrue(Screens.text(verify), Screens.text(verify).contains(Screens.word(R.string.mfa_verification_description)));
        SocialSteps.touchWords(verify, "Code not working? Get help", "Get help");
        assertEquals(com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity.class, StandInApp.follow(verify).getClass());
        type(verify, "000000");
        Screens.tap(verify, Screens.word(R.string.activity_prelogin_login_button_label));
        assertTrue(Screens.text(verify), Screens.text(verify).contains(Screens.word(R.string.mfa_verification_code_error_incorrect_or_expired)));
        type(verify, totp(DAVE_MFA_SECRET));
        Screens.tap(verify, Screens.word(R.string.activity_prelogin_login_button_label));
        Activity shown = answer(verify, SignIn.loginScreen());
        assertTrue(Screens.text(shown), Screens.text(shown).contains("Terms of use"));
    }

    // auth-state info: an account still awaiting approval logs in and is told so; "Got it" closes the notice
    @Test
    public void awaitingApprovalIsShown() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity notice = SignIn.logIn("frank@northwind.example", "Secret123!");
        assertTrue(Screens.text(notice), Screens.text(notice).contains(Screens.word(R.string.auth_state_approval_pending_title)));
        Screens.tap(notice, Screens.word(R.string.dictionary_got_it));
        assertTrue(notice.isFinishing());
    }

    // MFA set-up at log-in: the company asks for it; landing, authenticator app, QR code with the user's new secret,
    // the code the authenticator shows for it confirmed, success; signed in
    @Test
    public void mfaSetUpAtLogIn() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity landing = SignIn.logIn("erin@northwind.example", "Secret123!");
        assertTrue(Screens.text(landing), Screens.text(landing).contains(Screens.word(R.string.mfa_setup_your_organisation_requires_mfa)));
        Activity download = Screens.tap(landing, Screens.word(R.string.dictionary_get_started));
        Activity qr = Screens.tap(download, Screens.word(R.string.dictionary_continue));
        java.util.regex.Matcher secret = java.util.regex.Pattern.compile("(?m)^[A-Z2-7]{32}$").matcher(Screens.text(qr));
        assertTrue(Screens.text(qr), secret.find());
        // The phone turned keeps the step as it is (held upright): the key the user has just added stays the one to confirm.
        qr = Screens.turned(qr);
        Activity finalise = Screens.tap(qr, Screens.word(R.string.dictionary_continue));
        type(finalise, totp(secret.group()));
        Activity success = Screens.tap(finalise, Screens.word(R.string.dictionary_continue));
        assertTrue(Screens.text(success), Screens.text(success).contains(Screens.word(R.string.mfa_setup_success_title)));
        Screens.tap(success, Screens.word(R.string.dictionary_got_it));
        Activity shown = success;
        for (Activity opener : new Activity[] {finalise, qr, download, landing, SignIn.loginScreen()}) {
            shown = answer(shown, opener);
        }
        assertTrue(Screens.text(shown), Screens.text(shown).contains("Terms of use"));
    }

    // the set-up started again on another phone gives the user a new key: Continue with the first key's code
    // shows "This key has expired" over what to do, and its "Go back" closes the step
    @Test
    public void mfaSetUpWithExpiredKey() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity landing = SignIn.logIn("erin@northwind.example", "Secret123!");
        Activity qr = Screens.tap(Screens.tap(landing, Screens.word(R.string.dictionary_get_started)), Screens.word(R.string.dictionary_continue));
        java.util.regex.Matcher secret = java.util.regex.Pattern.compile("(?m)^[A-Z2-7]{32}$").matcher(Screens.text(qr));
        assertTrue(Screens.text(qr), secret.find());
        Activity finalise = Screens.tap(qr, Screens.word(R.string.dictionary_continue));
        setUpStartedElsewhere("erin@northwind.example", "Secret123!");
        type(finalise, totp(secret.group()));
        Screens.tap(finalise, Screens.word(R.string.dictionary_continue));
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", expired != null && expired.isShowing());
        assertEquals(Screens.word(R.string.mfa_verification_generate_new_code_title) + "\n" + Screens.word(R.string.mfa_verification_generate_new_code_message)
                + "\n" + Screens.word(R.string.mfa_verification_generate_new_code_action), text(expired.getWindow().getDecorView()));
        SocialSteps.touch(expired, ((AlertDialog) expired).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(!expired.isShowing() && finalise.isFinishing());
        assertEquals(3, org.robolectric.Shadows.shadowOf(finalise).getResultCode());
    }

    // session expiry: the app has no token refresh; once the session's time is up the next call is refused,
    // the app logs out and the welcome screen says the session ended
    @Test
    public void expiredSessionLogsOut() throws Exception {
        // Bob's record names no session lifetime: the server's default applies, and his profile gives it.
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity home = SignIn.home("bob@northwind.example", "Secret123!");
        StandInServer.passTime(31L * 24 * 3600);
        Screens.tab(home, app.navigation.BottomNavigationItem.PERKS);
        Activity shown = StandInApp.follow(home);
        assertEquals(PreLoginActivity.class, shown.getClass());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(text(notice.getWindow().getDecorView()), text(notice.getWindow().getDecorView()).contains(Screens.word(R.string.token_expiry_time_dialog_title)));
        // The launcher hands over to the welcome screen once, so the notice shows once.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> text(d.getWindow().getDecorView()).contains(Screens.word(R.string.token_expiry_time_dialog_title))).count());
    }

    // SSO log-in: the e-mail belongs to single sign-on; the notice's "Continue" opens the company's sign-in page,
    // the user signs in there and the page hands the app back its token: signed in
    @Test
    public void ssoLogIn() throws Exception {
        Activity login = toLoginScreen();
        ((LwOutlineTextInputLayout) login.findViewById(R.id.emailOrUsernameInputField)).getEditText().setText("hana@northwind.example");
        login.findViewById(R.id.loginContinue).performClick();
        StandInApp.settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(text(notice.getWindow().getDecorView()), text(notice.getWindow().getDecorView()).contains("Northwind"));
        notice.findViewById(R.id.dialog_sso_welcome_continue).performClick();
        Activity web = StandInApp.follow(login);
        android.webkit.WebView page = (android.webkit.WebView) SignIn.views(web.getWindow().getDecorView(), android.webkit.WebView.class).get(0);
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        // What the page does: the form posted, the sign-in service redirects to the app's callback.
        java.net.HttpURLConnection form = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        form.getOutputStream().write("email=hana%40northwind.example&password=Secret123%21".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(302, form.getResponseCode());
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, form.getHeaderField("Location"));
        Activity shown = answer(web, login);
        assertTrue(Screens.text(shown), Screens.text(shown).contains("Terms of use"));
    }

    // limited-account upsell: a shared account opens the online shop; the upsell shows instead (the shop stays shut)
    @Test
    public void sharedAccountGetsUpsell() throws Exception {
        Activity upsell = upsellFromShop();
        // The upsell is a carousel of pages: the blocked feature's page comes first after the header.
        assertTrue(Screens.text(upsell), swipeTo(upsell, Screens.word(R.string.upsell_feature_online_shop_title)));
        assertTrue(Screens.text(upsell), swipeTo(upsell, Screens.word(R.string.upsell_create_your_account)));
        assertTrue(Screens.text(upsell), swipeTo(upsell, Screens.word(R.string.upsell_i_already_have_an_account)));
    }

    // limited (personal) account sign-up: from the upsell, "create your account", the form sent: the account is made
    @Test
    public void limitedAccountSignUp() throws Exception {
        Activity upsell = upsellFromShop();
        swipeTo(upsell, Screens.word(R.string.upsell_create_your_account));
        Activity form = Screens.tap(upsell, Screens.word(R.string.upsell_create_your_account));
        signUp(form, "Ivy", "Irwin", "ivy@mail.example");
        Activity shown = StandInApp.follow(form);
        assertTrue(shown.getClass() + "\n" + Screens.text(shown), Screens.text(shown).contains("Terms of use"));
    }

    /**
     * From the start: signs up through the pre-login screen with the company's general invitation code, the consent
     * accepted, and returns the home shell.
     */
    static Activity signedUp(String firstName, String lastName, String email) throws InterruptedException {
        Activity prelogin = start(false);
        prelogin.findViewById(R.id.signup).performClick();
        Activity invitation = StandInApp.follow(prelogin);
        ((LwOutlineTextInputLayout) invitation.findViewById(R.id.invitationCodeField)).getEditText().setText("NORTHALL");
        invitation.findViewById(R.id.invitationContinueButton).performClick();
        Activity form = StandInApp.follow(invitation);
        signUp(form, firstName, lastName, email);
        return SignIn.toHome(SignIn.acceptConsent(StandInApp.follow(form), form));
    }

    /** Fills in the sign-up form (name, e-mail, a password) and sends it. */
    private static void signUp(Activity form, String firstName, String lastName, String email) {
        ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpFirstNameInputLayout)).getEditText().setText(firstName);
        ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpLastNameInputLayout)).getEditText().setText(lastName);
        ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpEmailInputLayout)).getEditText().setText(email);
        android.widget.EditText password = ((LwOutlineTextInputLayout) form.findViewById(R.id.signUpPasswordInputLayout)).getEditText();
        password.setText("Welcome123");
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", Screens.drawn(password));
        form.findViewById(R.id.signUpSubmitButton).performClick();
    }

    /** The shared account signs in and opens the online shop (a link), which a personal account needs. */
    private static Activity upsellFromShop() throws InterruptedException {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        SignIn.home("kiosk@northwind.example", "Secret123!");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://shop")).setClass(ApplicationProvider.getApplicationContext(), NavigationActivity.class);
        return StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, link).setup().get());
    }

    /** Types into the shown text field (the screen's only one). */
    private static void type(Activity shown, String text) throws InterruptedException {
        // A tap on the field opens it for typing.
        SignIn.views(shown.getWindow().getDecorView(), com.lanmelix.android.commonui.widgets.formfieldview.FormFieldView.class).get(0)
                .findViewById(R.id.container_view).performClick();
        android.widget.EditText field = (android.widget.EditText) SignIn.views(shown.getWindow().getDecorView(), android.widget.EditText.class).get(0);
        field.requestFocus();
        field.setText(text);
        StandInApp.settle();
    }

    /** The user signs in on another phone and starts the set-up there, which gives them a new key. */
    private static void setUpStartedElsewhere(String email, String password) throws Exception {
        java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(StandInServer.baseUrl() + "/auth/mobile").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(401, login.getResponseCode());
        String token = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(login.getErrorStream(), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("body").get("token").getAsString();
        java.net.HttpURLConnection init = (java.net.HttpURLConnection) new java.net.URL(StandInServer.baseUrl() + "/mfa/mfa_init").openConnection();
        init.setRequestProperty("Wam-Token", token);
        init.setDoOutput(true);
        init.getOutputStream().write("{}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, init.getResponseCode());
    }

    /** The code an authenticator app shows now for the base32 secret (RFC 6238: HMAC-SHA1 of the 30 s step, 6 digits). */
    private static String totp(String secret) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(com.google.common.io.BaseEncoding.base32().decode(secret), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array());
        return String.format("%06d", (java.nio.ByteBuffer.wrap(h, h[19] & 15, 4).getInt() & 0x7fffffff) % 1000000);
    }

    /** Swipes the carousel page by page until the text shows; says whether it did. */
    private static boolean swipeTo(Activity shown, String text) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView)
                SignIn.views(shown.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).get(0);
        for (int i = 0; i < pages.getAdapter().getItemCount(); i++) {
            pages.scrollToPosition(i);
            if (Screens.text(shown).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The screen closed: its result goes to the screen that opened it, and what that one shows next is returned. */
    private static Activity answer(Activity closed, Activity opener) throws InterruptedException {
        assertTrue(Screens.text(closed), closed.isFinishing());
        // Robolectric keys request codes by intent filter, and the hub screens' intents all look alike: the code is looked up by identity.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = org.robolectric.Shadows.shadowOf(opener).getNextStartedActivityForResult()) != null; ) {
            REQUEST_CODES.put(started.intent, started.requestCode);
        }
        Integer code = REQUEST_CODES.get(closed.getIntent());
        assertTrue("not started for a result: " + closed.getIntent(), code != null);
        org.robolectric.Shadows.shadowOf(opener).callOnActivityResult(code, org.robolectric.Shadows.shadowOf(closed).getResultCode(),
                org.robolectric.Shadows.shadowOf(closed).getResultIntent());
        return StandInApp.follow(opener);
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

    /** Where the first line of the shown text's words starts in its window. */
    private static int wordsLeft(android.widget.TextView shown) {
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        return at[0] + shown.getTotalPaddingLeft() + (int) shown.getLayout().getLineLeft(0);
    }

    private static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static String text(View root) {
        return StandInApp.visibleText(root);
    }
}
