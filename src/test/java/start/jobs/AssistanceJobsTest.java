package start.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.test.core.app.ApplicationProvider;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import app.di.Injector;

import appointments2.AppointmentsFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Employee assistance (the Life tab). The steps shared with the wellbeing and challenge tests are here. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class AssistanceJobsTest {

    @Rule
    public ComposeTestRule compose = androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signs Alice in from the start and taps the given tab of the home shell; returns the home shell. */
    static Activity tab(BottomNavigationItem item) throws InterruptedException {
        Activity home = Screens.signedIn();
        Screens.tab(home, item);
        return home;
    }

    /** Signs Alice in, then the app receives the link (e.g. from a notification) as a VIEW intent to the launcher; returns the screen shown. */
    static Activity link(String uri) throws InterruptedException {
        tab(BottomNavigationItem.FEED);
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                .setClass(ApplicationProvider.getApplicationContext(), NavigationActivity.class);
        return StandInApp.follow(org.robolectric.Robolectric.buildActivity(NavigationActivity.class, view).setup().get());
    }

    static Activity click(Activity a, String label) throws InterruptedException {
        return Screens.tap(a, label);
    }

    static String s(int res) {
        return Screens.word(res);
    }

    static String text(Activity a) throws InterruptedException {
        return Screens.text(a);
    }

    /** The first shown view of the type (with the text, if one is given) under v. */
    static <T extends View> T find(View v, String label, Class<T> type) {
        for (View found : SignIn.views(v, type)) {
            if (label == null || label.contentEquals(((TextView) found).getText())) return type.cast(found);
        }
        return null;
    }

    @Test
    public void eapHome() throws Exception {
        Activity home = tab(BottomNavigationItem.PERKS);
        Screens.tab(home, BottomNavigationItem.LIFE);
        // The tab's screen is drawn over those of the tabs shown before, which stay under it.
        android.view.ViewGroup frames = home.findViewById(R.id.activity_navigation_coordinator_layout);
        assertEquals(home.findViewById(R.id.navigation_root_frame_layout), frames.getChildAt(frames.getChildCount() - 1));
        String shown = text(home);
        assertTrue(shown.contains("Mental health"));
        assertTrue(shown.contains("Money help"));
        assertTrue(shown.contains("Coping with stress at work"));
    }

    @Test
    public void eapArticle() throws Exception {
        Activity article = click(tab(BottomNavigationItem.LIFE), "Coping with stress at work");
        String shown = text(article);
        assertTrue(shown.contains("Coping with stress at work"));
        assertTrue(shown.contains("Sam Lee"));
        assertTrue(shown.contains("Sleeping well"));
    }

    @Test
    public void eapCategory() throws Exception {
        Activity category = click(tab(BottomNavigationItem.LIFE), "Mental health");
        String shown = text(category);
        category = click(category, "Stress");
        shown = text(category);
        assertTrue(shown.contains("Coping with stress at work"));
    }

    @Test
    public void eapSearch() throws Exception {
        Activity home = tab(BottomNavigationItem.LIFE);
        home.findViewById(R.id.composition_search_launcher).performClick();
        Activity search = StandInApp.follow(home);
        text(search);
        ((SearchView) SignIn.views(search.getWindow().getDecorView(), SearchView.class).get(0)).setQuery("sleep", true);
        Thread.sleep(800); // the search waits for typing to pause
        StandInApp.settle();
        String shown = text(search);
        assertTrue(shown.contains("Sleeping well"));
        assertTrue(!shown.contains("Coping with stress at work"));
        // A search both articles answer offers their categories and types; the category chosen keeps its article only.
        ((SearchView) SignIn.views(search.getWindow().getDecorView(), SearchView.class).get(0)).setQuery("ing", true);
        Thread.sleep(800);
        StandInApp.settle();
        shown = text(search);
        assertTrue(shown, shown.contains("Sleeping well") && shown.contains("Coping with stress at work"));
        // The filter is a sheet over the search: a finger's touch on a category, a type and DONE chooses them there.
        Activity filter = Screens.tap(search, s(R.string.dictionary_filter));
        SocialSteps.touch(filter, "Mental health");
        SocialSteps.touch(filter, s(R.string.dictionary_done));
        org.robolectric.Shadows.shadowOf(search).receiveResult(filter.getIntent(), org.robolectric.Shadows.shadowOf(filter).getResultCode(),
                org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        shown = text(search);
        assertTrue(shown, shown.contains("Coping with stress at work") && !shown.contains("Sleeping well"));
        // A type chosen as well: its box stays ticked, and the one article of both shows once.
        filter = Screens.tap(search, search.getResources().getQuantityString(R.plurals.dictionary_search_filter, 1, 1));
        SocialSteps.touch(filter, "Article (2)");
        assertTrue(!filter.isFinishing() && find(filter.getWindow().getDecorView(), "Article (2)", android.widget.CheckBox.class).isChecked());
        SocialSteps.touch(filter, s(R.string.dictionary_done));
        org.robolectric.Shadows.shadowOf(search).receiveResult(filter.getIntent(), org.robolectric.Shadows.shadowOf(filter).getResultCode(),
                org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        shown = text(search);
        assertEquals(shown, 1, shown.split("Coping with stress at work", -1).length - 1);
    }

    // at a font size of 1.3 the form is taller than the window: the list is scrolled to its fields
    @Test
    @Config(qualifiers = "w400dp-h800dp", fontScale = 1.3f)
    public void confidentialRequest() throws Exception {
        Activity help = click(tab(BottomNavigationItem.LIFE), "Get help now");
        Activity form = click(help, s(R.string.eap_modality_let_us_help_support_form));
        View list = SignIn.views(form.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).get(0);
        type(form, s(R.string.support_form_email_address), "alice.archer@");
        // Phone chosen as the way to be contacted: the switch under the phone number says what it lets the user do.
        list.scrollBy(0, list.getHeight() / 2);
        StandInApp.settle();
        android.widget.Spinner contactWay = (android.widget.Spinner) SignIn.views(form.getWindow().getDecorView(), android.widget.Spinner.class).get(0);
        contactWay.setSelection(1, false);
        assertTrue(text(form), text(form).contains(s(R.string.support_form_phone_number) + "\nLeave a message\n"));
        // The switch turned off by a finger, then Email and Phone again: it reads off, as the request will say.
        SocialSteps.touch(form, SocialSteps.near(form, "Leave a message", R.id.switchView));
        contactWay.setSelection(0, false);
        StandInApp.settle();
        contactWay.setSelection(1, false);
        StandInApp.settle();
        assertTrue(text(form), !((android.widget.Checkable) SocialSteps.near(form, "Leave a message", R.id.switchView)).isChecked());
        type(form, s(R.string.support_form_phone_number), "020 7946 0123");
        list.scrollBy(0, list.getHeight());
        type(form, s(R.string.support_form_support_request), "I would like to talk to someone about stress.");
        // An address that is not one is refused, and the app says so: the form stays as typed, its Submit ready again.
        String shown = text(click(form, s(R.string.dictionary_submit)));
        assertEquals(s(R.string.dictionary_api_error_param_validation), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(shown, !form.isFinishing() && shown.contains("alice.archer@") && !shown.contains(s(R.string.support_form_success_screen_title))
                && find(form.getWindow().getDecorView(), s(R.string.dictionary_submit), android.widget.Button.class).isEnabled());
        // The address typed again at the top, with Submit out of the window: drawn again, Submit sends the form at a finger's touch.
        list.scrollBy(0, -list.getHeight());
        type(form, s(R.string.support_form_email_address), "alice@northwind.example");
        list.scrollBy(0, list.getHeight());
        // A finger's touch on "Leave this form" asks first; Cancel keeps the form as typed.
        SocialSteps.touchWords(form, "We usually reply within 2 working days. Leave this form", "Leave this form");
        android.app.Dialog leave = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no dialog", leave != null && leave.isShowing() && StandInApp.visibleText(leave.getWindow().getDecorView()).startsWith(s(R.string.support_form_leave_dialog_title)));
        SocialSteps.touch(leave, "Cancel");
        assertTrue(!leave.isShowing() && !form.isFinishing());
        Activity sent = StandInApp.follow(SocialSteps.touch(form, s(R.string.dictionary_submit)));
        assertTrue(text(sent).contains(s(R.string.support_form_success_screen_title)));
        // The request the stand-in stored is what the form showed: by phone, no message to be left.
        com.google.gson.JsonArray stored = Screens.stored("requests");
        assertEquals("telephone false", stored.get(0).getAsJsonObject().get("contact_method").getAsString() + " " + stored.get(0).getAsJsonObject().get("leave_message"));
    }

    /** Types into the form's field with the label, as a user does: a tap opens it for typing. */
    static void type(Activity form, String label, String typed) throws InterruptedException {
        for (View row : SignIn.views(form.getWindow().getDecorView(), com.lanmelix.android.commonui.widgets.formfieldview.FormFieldView.class)) {
            if (!label.contentEquals(((TextView) row.findViewById(R.id.label_view)).getText())) continue;
            row.findViewById(R.id.container_view).performClick();
            EditText field = row.findViewById(R.id.edit_text_view);
            field.requestFocus();
            field.setText(typed);
        }
        StandInApp.settle();
    }

    @Test
    public void bookAppointment() throws Exception {
        Activity help = click(tab(BottomNavigationItem.LIFE), "Get help now");
        // The let-us-help card that opens booking is fenced off (FeatureFence answers false for every feature), so
        // the test opens the booking screen the way that card does, through the assistance router.
        AppointmentsFragment injected = new AppointmentsFragment();
        Injector.from(help).inject(injected);
        injected.getEapRouter().goToAppointments(help);
        Activity booking = StandInApp.follow(help);
        tap(s(R.string.risk_of_harm_continue));
        tap("Work stress");
        tap(s(R.string.topics_continue_button));
        StandInApp.settle();
        // The suggestion is the slot the server holds for the topic chosen, with its counsellor and times.
        node("Omar Haddad").assertExists("no suggestion for the topic chosen");
        java.text.SimpleDateFormat hours = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault());
        String shown = text(booking);
        assertTrue(shown, shown.contains("for Work stress")
                && shown.contains(hours.format(java.util.Date.from(java.time.Instant.parse("2026-12-21T14:30:00Z"))))
                && shown.contains(hours.format(java.util.Date.from(java.time.Instant.parse("2026-12-21T15:20:00Z")))));
        tap(s(R.string.select_appointment));
        tap(s(R.string.book_appointment));
        StandInApp.settle();
        node(s(R.string.booking_confirmation_title)).assertExists("no booking confirmation shown");
        shown = text(booking);
        assertTrue(shown, shown.contains("Omar Haddad"));
    }

    // the wellbeing hub's "see all" of its suggested articles, then one of them
    @Test
    public void recommendedArticles() throws Exception {
        Activity hub = link("wa://wellbeing");
        Activity list = click(hub, s(R.string.dictionary_see_all));
        String shown = text(list);
        assertTrue(shown, shown.contains(s(R.string.suggested_for_you)) && shown.contains("Ana Cole"));
        shown = text(click(list, "Sleeping well"));
        assertTrue(shown, shown.contains("Sleep coach") && shown.contains("Coping with stress at work"));
    }

    // the permission switch is sent, and shown on again when the page is opened anew
    @Test
    public void personalisation() throws Exception {
        Activity hub = link("wa://wellbeing");
        Activity page = click(hub, s(R.string.how_does_personalisation_works));
        String shown = text(page);
        assertTrue(shown, shown.contains("We suggest articles from the topics you read most.") && shown.contains("Use my reading history"));
        View row = find(page.getWindow().getDecorView(), null, android.widget.CompoundButton.class);
        assertTrue(!((android.widget.CompoundButton) row).isChecked());
        while (!row.hasOnClickListeners()) row = (View) row.getParent(); // the switch's row takes the tap
        row.performClick();
        StandInApp.settle();
        page = click(hub, s(R.string.how_does_personalisation_works));
        assertTrue(find(page.getWindow().getDecorView(), null, android.widget.CompoundButton.class).isChecked());
    }

    @Test
    public void internationalNumbers() throws Exception {
        Activity help = click(tab(BottomNavigationItem.LIFE), "Get help now");
        String shown = text(click(help, "Calling from abroad? Use one of these numbers"));
        assertTrue(shown, shown.contains("United Kingdom") && shown.contains("0800 000 000"));
    }

    // the let-us-help tooltip; once dismissed, the server no longer offers it
    @Test
    public void tooltip() throws Exception {
        Activity help = click(tab(BottomNavigationItem.LIFE), "Get help now");
        View tip = find(help.getWindow().getDecorView(), "Tip", TextView.class);
        ((View) tip.getParent()).findViewById(R.id.ctaIconView).performClick();
        StandInApp.settle();
        assertTrue(find(help.getWindow().getDecorView(), "Tip", TextView.class) == null);
    }

    // a quick link with a description opens its own page; partners are listed on the Life tab
    @Test
    public void quickLinks() throws Exception {
        Activity life = tab(BottomNavigationItem.LIFE);
        assertTrue(text(life).contains("Legal partner"));
        String shown = text(click(life, "Money help"));
        assertTrue(shown, shown.contains("Free budgeting tools and one-to-one money coaching."));
    }

    // the portal opens in the app's web view, at the stand-in's page
    @Test
    public void healthCoaching() throws Exception {
        Activity web = link("wa://health-coaching");
        assertTrue(web.getClass().getName(), web instanceof com.lanmelix.android.eap.mvp.views.HealthCoachingWebViewActivity);
        android.webkit.WebView view = find(web.getWindow().getDecorView(), null, android.webkit.WebView.class);
        String url = org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StandInServer.baseUrl() + "/health-coaching"));
    }

    // the toolkits open in the app's web view, at the stand-in's page
    @Test
    public void hwrToolkits() throws Exception {
        Activity web = click(tab(BottomNavigationItem.LIFE), s(R.string.life_hwr_toolbar_title));
        android.webkit.WebView view = find(web.getWindow().getDecorView(), null, android.webkit.WebView.class);
        String url = org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StandInServer.baseUrl() + "/life/hwr"));
        // The web view's engine reports the page started and finished: the progress bar goes.
        android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(view).getWebViewClient();
        client.onPageStarted(view, url, null);
        client.onPageFinished(view, url);
        assertEquals(View.GONE, web.findViewById(R.id.webViewProgress).getVisibility());
    }

    // the chat service is outside: after the user confirms, its page opens outside the app
    @Test
    public void liveChat() throws Exception {
        Activity chat = link("wa://chat");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StandInApp.settle();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened.getDataString().equals(StandInServer.baseUrl() + "/chat/eap"));
    }

    /** Taps the Compose node showing the text and lets the app settle. */
    private void tap(String label) throws InterruptedException {
        ActionsKt.performClick(node(label));
        StandInApp.settle();
    }

    /** The Compose node showing the text (a Compose screen's button, title ...), once shown. */
    private SemanticsNodeInteraction node(String label) throws InterruptedException {
        // A screen's data arrives off the main thread; Compose shows it only as its frame clock moves on.
        for (int i = 0; i < 20 && FindersKt.onAllNodesWithText(compose, label, false, false, false).fetchSemanticsNodes(false, "").isEmpty(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            StandInApp.settle();
        }
        return FindersKt.onNodeWithText(compose, label, false, false, false);
    }
}
