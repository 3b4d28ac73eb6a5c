package start.jobs;

import android.app.Activity;
import android.widget.TextView;

import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.jobs.AssistanceJobsTest.click;
import static start.jobs.AssistanceJobsTest.s;
import static start.jobs.AssistanceJobsTest.text;

/** Challenges and activity tracking. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class ChallengesJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void challengesHub() throws Exception {
        Activity hub = click(WellbeingJobsTest.hub(), s(R.string.fragment_challenge_hub_page_title));
        assertTrue(text(hub).contains("Step it up"));
    }

    // by its link
    @Test
    public void challengesHubLink() throws Exception {
        assertTrue(text(AssistanceJobsTest.link("wa://challenges")).contains(s(R.string.view_hub_page_section_view_item_in_progress_header)));
    }

    @Test
    public void joinHabitChallenge() throws Exception {
        Activity home = WellbeingJobsTest.hub();
        // The challenges consent (not given in the seed) is asked once the app has read the user's consents.
        Activity info = consent(click(home, "Step it up"), home);
        Activity joined = click(info, "Join now");
        Thread.sleep(2500);
        joined = start.StandInApp.follow(joined);
        // A step challenge: joining asks for an activity tracker first (the stand-in user has none connected).
        String shown = Screens.text(joined);
        assertTrue(shown.contains(s(R.string.view_challenge_joining_challenge_label)));
        // the trackers offered (the server holds none connected for Alice).
        assertTrue(shown.contains(s(R.string.view_challenge_google_fit)));
        assertTrue(shown.contains(s(R.string.view_challenge_connect_fitbit_title)));
        // a habit challenge joined with Done and no habit picked holds none: its day view lists no habit, and
        // its habit choice, opened again from there, shows "Glass of water" with the plus, not the tick.
        Activity habits = click(click(click(home, s(R.string.fragment_challenge_hub_page_title)), "Mindful minutes"), s(R.string.dictionary_join_now));
        Activity day = joined(click(habits, s(R.string.dictionary_done)));
        assertFalse(Screens.text(day).contains("Glass of water"));
        Activity again = click(day, s(R.string.dictionary_add_more_habtis));
        android.view.View row = AssistanceJobsTest.find(again.getWindow().getDecorView(), "Glass of water", TextView.class);
        while (row.findViewById(R.id.iconView) == null) row = (android.view.View) row.getParent();
        android.widget.ImageView icon = row.findViewById(R.id.iconView);
        assertEquals(R.drawable.ic_plus_outline, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void challengeList() throws Exception {
        // "See all" shows on a section with more than three challenges: the seed has four not started. It stands at the end
        // of that section's heading row, not under the section before.
        Activity hub = challenges();
        float[] heading = SocialSteps.centre(SocialSteps.find(hub.getWindow().getDecorView(), s(R.string.view_hub_page_section_view_item_not_started_header)));
        TextView seeAll = SocialSteps.find(hub.getWindow().getDecorView(), s(R.string.dictionary_see_all));
        float[] link = SocialSteps.centre(seeAll);
        assertTrue(Math.abs(link[1] - heading[1]) < seeAll.getHeight() / 2f && link[0] > heading[0]);
        String shown = Screens.text(click(hub, s(R.string.dictionary_see_all)));
        assertTrue(shown.contains(s(R.string.view_hub_page_section_view_item_not_started_header)));
        assertTrue(shown.contains("Mindful minutes"));
        assertTrue(shown.contains("Team lunch walks"));
        assertFalse(shown.contains("Drink water"));
    }

    @Test
    public void challengeDetail() throws Exception {
        String shown = Screens.text(detail());
        assertTrue(shown.contains("Drink water"));
        assertTrue(shown.contains(s(R.string.dictionary_today)));
        assertTrue(shown.contains("Glass of water"));
    }

    // the store holds glasses logged on the challenge's first day: today's count starts afresh
    @Test
    public void logHabitActivity() throws Exception {
        Activity detail = detail();
        // By a finger's touch: the habit, its counter twice, its minus (one too many taken back), then the close icon.
        SocialSteps.touch(detail, "Glass of water");
        Activity log = start.StandInApp.follow(detail);
        SocialSteps.touch(log, "Glasses");
        SocialSteps.touch(log, "Glasses");
        SocialSteps.touch(log, log.findViewById(R.id.minusView));
        SocialSteps.touch(log, log.findViewById(R.id.fragment_composition_rounded_close_icon));
        back(log, detail);
        // The day view asks the server again: the habit shows the count logged, in its green circle as wide as the count
        // (not across the habit's row).
        Screens.text(detail);
        TextView count = detail.findViewById(R.id.smallIconTextView);
        assertEquals("1", count.getText().toString());
        int row = ((android.view.View) count.getParent()).getWidth();
        assertTrue(count.getWidth() + " of " + row, count.isShown() && count.getWidth() > 0 && count.getWidth() <= 2 * count.getHeight() && count.getWidth() < row / 4);
    }

    @Test
    public void challengeResult() throws Exception {
        Activity hub = challenges();
        Activity habits = Screens.tap(consent(click(hub, "Team lunch walks"), hub), s(R.string.dictionary_join_now));
        Screens.tap(habits, "Glass of water");
        Activity detail = joined(Screens.tap(habits, s(R.string.dictionary_done)));
        // Not started yet: the day view's description card leads to the challenge's result.
        String shown = Screens.text(Screens.tap(detail, s(R.string.composition_featured_card_description_only_habitude_cta_label)));
        assertTrue(shown.contains(s(R.string.view_challenge_result_challenge_complete)));
        assertTrue(shown.contains(androidx.test.core.app.ApplicationProvider.getApplicationContext().getString(R.string.view_challenge_v1_info_tab_content_subtitle, 14)));
    }

    @Test
    public void leaveChallenge() throws Exception {
        Activity hub = challenges();
        Activity detail = consent(click(hub, "Drink water"), hub);
        Activity more = Screens.tap(detail, R.id.view_split_panel_title_and_menu_right_icon);
        Screens.tap(more, s(R.string.dictionary_leave_challenge));
        start.SignIn.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), s(R.string.dictionary_leave));
        back(more, detail);
        assertTrue(detail.isFinishing());
        // Back on the hub, the user pulls it to refresh: the challenge is no longer in progress.
        Screens.pullToRefresh(hub.findViewById(R.id.fragment_composition_pull_to_refresh));
        String shown = Screens.text(hub);
        assertTrue(shown.contains("Drink water"));
        assertFalse(shown.contains(s(R.string.view_hub_page_section_view_item_in_progress_header)));
    }

    @Test
    public void joinCorporateChallenge() throws Exception {
        Activity hub = challenges();
        Activity info = consent(click(hub, "Team lunch walks"), hub);
        Activity habits = Screens.tap(info, s(R.string.dictionary_join_now));
        Screens.tap(habits, "Glass of water");
        Screens.tap(habits, s(R.string.dictionary_done));
        // The joined tick shows for a moment before the challenge opens.
        for (int i = 0; i < 10 && !habits.isFinishing(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            start.StandInApp.settle();
        }
        Activity detail = start.StandInApp.follow(habits);
        String shown = Screens.text(detail);
        // Joined but not started yet: the day view counts down to the start, with the habit chosen.
        assertTrue(shown.contains("Team lunch walks"));
        assertTrue(shown.contains("01 December"));
        assertTrue(shown.contains("Glass of water"));
        // The teams tab: a colleague's team, which she may join, and the user, in none, is offered to create one.
        String bob = com.google.gson.JsonParser.parseString(call("POST", "/auth/mobile", null, "{\"email\":\"bob@northwind.example\",\"password\":\"Secret123!\"}"))
                .getAsJsonObject().getAsJsonObject("body").get("token").getAsString();
        call("POST", "/team-api/corporate/challenges/cha5/teams", bob, "{\"name\":\"Lunch club\"}");
        String teams = Screens.text(Screens.tap(detail, R.id.view_challenge_bottom_header_teams_selector));
        assertTrue(teams.contains(s(R.string.view_create_team_view_item_title)));
        assertTrue(teams.contains(s(R.string.dictionary_create)));
        // The user, in a team of another challenge ("Team steps"), creates one here: that other team keeps her.
        String token = com.google.gson.JsonParser.parseString(call("POST", "/auth/mobile", null, "{\"email\":\"alice@northwind.example\",\"password\":\"Passw0rd!\"}"))
                .getAsJsonObject().getAsJsonObject("body").get("token").getAsString();
        call("POST", "/team-api/corporate/challenges/cha2/teams", token, "{\"name\":\"Step squad\"}");
        Activity create = Screens.tap(detail, s(R.string.dictionary_create));
        ((com.lanmelix.android.commonui.widgets.LwTextInputLayout) create.findViewById(R.id.fragment_create_team_name)).getLwEditText().setText("Walkers");
        Screens.tap(create, s(R.string.dictionary_done));
        assertTrue(call("GET", "/team-api/corporate/challenges/cha5/teams/leaderboard/2025-12-01", token, null).contains("Walkers"));
        assertTrue(call("GET", "/team-api/corporate/challenges/cha2/teams/team4/leaderboard", token, null).contains("Alice"));
        // She joins the colleague's team: it holds her.
        Screens.tap(Screens.tap(detail, R.id.view_challenge_bottom_header_teams_selector), s(R.string.dictionary_join));
        assertTrue(call("GET", "/team-api/corporate/challenges/cha5/teams/team3/leaderboard", token, null).contains("Alice"));
        // The individuals board lists the challenge's participants only: she, who joined, and the colleague in its team.
        String individuals = Screens.text(Screens.tap(detail, R.id.view_challenge_bottom_header_individuals_selector));
        assertTrue(individuals, individuals.contains("Alice Archer") && individuals.contains("Bob Baker") && !individuals.contains("Shared Kiosk"));
    }

    /** A call to the stand-in server (with the session token given, if any): the answer's text. */
    private static String call(String method, String path, String token, String body) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StandInServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Wam-Token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void dataAccessRationale() throws Exception {
        start.StandInApp.pointAtServer();
        start.StandInApp.startProviders();
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // The device's permission group (Robolectric's package manager declares none).
        android.content.pm.PermissionGroupInfo group = new android.content.pm.PermissionGroupInfo();
        group.name = "android.permission-group.ACTIVITY_RECOGNITION";
        group.nonLocalizedLabel = "Physical activity";
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addPermissionGroupInfo(group);
        // The system's permission settings ask the app how it uses the group.
        android.content.Intent usage = new android.content.Intent("android.intent.action.VIEW_PERMISSION_USAGE")
                .setClass(app, com.lanmelix.android.commonui.permissions.DataAccessRationaleActivity.class)
                .putExtra("android.intent.extra.PERMISSION_GROUP_NAME", group.name);
        Activity shown = start.StandInApp.follow(org.robolectric.Robolectric.buildActivity(
                com.lanmelix.android.commonui.permissions.DataAccessRationaleActivity.class, usage).setup().get());
        assertTrue(text(shown).contains(s(R.string.permission_access_physical_activity_explanation)));
        assertEquals("Physical activity", String.valueOf(((androidx.appcompat.app.AppCompatActivity) shown).getSupportActionBar().getTitle()));
    }

    @Test
    public void connectFitbit() throws Exception {
        Activity home = WellbeingJobsTest.hub();
        Activity join = consent(click(home, "Step it up"), home);
        join = start.StandInApp.follow(Screens.tap(join, s(R.string.dictionary_join_now)));
        for (int i = 0; i < 50 && !text(join).contains(s(R.string.view_challenge_connect_fitbit_title)); i++) join = start.StandInApp.follow(join);
        start.SignIn.clickText(join.getWindow().getDecorView(), s(R.string.view_challenge_connect_fitbit_title));
        start.StandInApp.settle();
        android.content.Intent toAuth = org.robolectric.Shadows.shadowOf(join).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<com.lanmelix.android.fitnesstracking.fitbit.mvp.views.FitBitAuthActivity> auth =
                org.robolectric.Robolectric.buildActivity(com.lanmelix.android.fitnesstracking.fitbit.mvp.views.FitBitAuthActivity.class, toAuth).setup();
        start.StandInApp.settle();
        // The app sends the user to Fitbit's sign-in page in the browser; the browser comes back to the app with a code.
        android.content.Intent browser = org.robolectric.Shadows.shadowOf(auth.get()).getNextStartedActivity();
        String back = fitbitSignIn(browser.getData());
        auth.pause().stop().restart().newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(back))).resume();
        for (int i = 0; i < 100 && !auth.get().isFinishing(); i++) start.StandInApp.settle();
        org.robolectric.Shadows.shadowOf(join).receiveResult(toAuth, org.robolectric.Shadows.shadowOf(auth.get()).getResultCode(), null);
        // Fitbit connected (the server holds the code's tracker), the user joins and the challenge's day view opens.
        String shown = text(joined(join));
        assertTrue(shown.contains("Step it up"));
        assertTrue(shown.contains(s(R.string.dictionary_today)));
    }

    @Test
    public void backgroundStepsSync() throws Exception {
        start.StandInApp.pointAtServer();
        start.StandInApp.startProviders();
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // The phone: Google Fit connected before (the Google account signed in with the fitness scope, activity
        // recognition allowed), and 4321 steps walked today in its history.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        com.google.android.gms.auth.api.signin.internal.Storage.getInstance(app).saveDefaultGoogleSignInAccount(
                // The library's own factory for an account as its sign-in returns it (id, e-mail, name, expiry, granted scopes).
                com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa("g1", null, "alice@northwind.example", "Alice", null, null, null,
                        System.currentTimeMillis() / 1000 + 3600, "g1", java.util.Collections.singleton(
                                new com.google.android.gms.common.api.Scope("https://www.googleapis.com/auth/fitness.activity.read"))),
                com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN);
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        com.google.android.gms.fitness.Fitness.getHistoryClient(app, null).insertData(new com.google.android.gms.fitness.data.DataSet(
                java.util.Collections.singletonList(new com.google.android.gms.fitness.data.DataPoint(
                        new com.google.android.gms.fitness.data.DataSource("com.example.pedometer", "steps"),
                        com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_DELTA, today, System.currentTimeMillis(), 4321))));
        // The server holds Google Fit as Alice's steps tracker.
        StandInServer.set("permissions", "source", "google_fit");
        start.SignIn.home("alice@northwind.example", "Passw0rd!");
        // Once signed in, the app hands its steps worker to WorkManager, which runs it in the background.
        java.util.List<androidx.work.WorkInfo> work = null;
        for (int i = 0; i < 100 && (work == null || work.isEmpty() || !work.get(0).getState().isFinished()); i++) {
            start.StandInApp.settle();
            work = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPDATE_STEPS_WORKER").get();
        }
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // Google Fit is connected: joining the step challenge needs no tracker choice, and its day view reads the tracker.
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("wa://wellbeing"))
                .setClass(app, com.lanmelix.android.navigation.mvp.views.NavigationActivity.class);
        Activity hub = start.StandInApp.follow(org.robolectric.Robolectric.buildActivity(com.lanmelix.android.navigation.mvp.views.NavigationActivity.class, view).setup().get());
        Activity join = Screens.tap(consent(click(hub, "Step it up"), hub), s(R.string.dictionary_join_now));
        String shown = text(joined(join));
        assertTrue(shown.contains("Step it up"));
        assertFalse(shown.contains(s(R.string.view_challenge_activity_no_source_connected)));
    }

    /** The joined tick shows for a moment before the challenge opens: what opens after it. */
    private static Activity joined(Activity join) throws Exception {
        for (int i = 0; i < 10 && !join.isFinishing(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            start.StandInApp.settle();
        }
        return start.StandInApp.follow(join);
    }

    /** Opens the challenges hub from the wellbeing hub. */
    private static Activity challenges() throws Exception {
        Activity wellbeing = WellbeingJobsTest.hub();
        String title = s(R.string.fragment_challenge_hub_page_title);
        // The first start in a JVM is slow: the hub's sections come in after the screen.
        for (int i = 0; i < 50 && !start.StandInApp.visibleText(wellbeing.getWindow().getDecorView()).contains(title); i++) start.StandInApp.settle();
        return click(wellbeing, title);
    }

    /** Opens the day view of the habit challenge Alice has joined, from the challenges hub. */
    private static Activity detail() throws Exception {
        Activity hub = challenges();
        return consent(click(hub, "Drink water"), hub);
    }

    /** Shares the activity on the challenges consent the app asks for (not given in the seed); returns the screen shown after it. */
    private static Activity consent(Activity shown, Activity opener) throws InterruptedException {
        for (int i = 0; i < 50 && !text(shown).contains("Share my activity"); i++) shown = start.StandInApp.follow(shown);
        // The route asks again while the app has not yet stored the answer; each time the user continues.
        for (int i = 0; i < 3 && text(shown).contains("Share my activity"); i++) {
            Activity after = start.SignIn.acceptConsent(shown, opener);
            // On a busy machine the answer takes longer than acceptConsent waits.
            shown = after != shown ? after : back(shown, opener);
        }
        return shown;
    }

    /** The shown screen closes (its work done): its result goes to the screen that opened it, which is shown again. */
    private static Activity back(Activity shown, Activity opener) throws InterruptedException {
        for (int i = 0; i < 100 && !shown.isFinishing(); i++) start.StandInApp.settle();
        org.robolectric.Shadows.shadowOf(opener).receiveResult(shown.getIntent(), org.robolectric.Shadows.shadowOf(shown).getResultCode(),
                org.robolectric.Shadows.shadowOf(shown).getResultIntent());
        return start.StandInApp.follow(opener);
    }

    /** The browser at Fitbit's sign-in page (the stand-in server's): returns where it sends the user back to. */
    private static String fitbitSignIn(android.net.Uri page) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StandInServer.baseUrl() + "/fitbit" + page.getPath()
                + "?" + page.getEncodedQuery()).openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }
}
