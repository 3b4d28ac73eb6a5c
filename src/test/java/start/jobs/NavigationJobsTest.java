package start.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.webviewtemplates.mvp.views.WebViewActivity;
import com.lanmelix.android.deeplink.mvp.views.UrlDeepLinkDispatcherActivity;
import com.lanmelix.android.more.mvp.views.MoreFragment;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.Config;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of navigation, routing and deep links, each from the start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class NavigationJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // bottom navigation tabs: tapping a tab shows its screen
    @Test
    public void bottomTabsOpenTheirScreens() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.PERKS);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).contains("Your perks"));
        tap(home, BottomNavigationItem.LIFE);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).contains("Employee assistance"));
        // Tabs selected back and forth, then Back, each show their own screen over the others.
        BottomNavigationItem[] tabs = {BottomNavigationItem.FEED, BottomNavigationItem.SOCIAL, BottomNavigationItem.FEED,
                BottomNavigationItem.SOCIAL, BottomNavigationItem.LIFE, BottomNavigationItem.FEED, BottomNavigationItem.LIFE,
                BottomNavigationItem.MORE, BottomNavigationItem.SOCIAL};
        for (BottomNavigationItem tab : tabs) {
            tap(home, tab);
            assertEquals(tab.getTag(), drawnOnTop(home));
        }
        home.onBackPressed();
        StandInApp.settle();
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(home));
        // Back within a tab shows the screen before in that tab: the Life home under a category, the groups under a group's feed.
        tap(home, BottomNavigationItem.LIFE);
        Screens.tap(home, "Mental health");
        home.onBackPressed();
        StandInApp.settle();
        assertEquals(BottomNavigationItem.LIFE.getTag(), drawnOnTop(home));
        tap(home, BottomNavigationItem.SOCIAL);
        Screens.tap(Screens.tap(home, "Groups"), "Runners");
        home.onBackPressed();
        StandInApp.settle();
        assertEquals(BottomNavigationItem.SOCIAL.getTag(), drawnOnTop(home));
    }

    // Up on a screen a route puts in the home shell goes back as Back does: Settings (More's cog) returns to More
    @Test
    public void upReturnsToTheTab() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.MORE);
        Screens.tap(home, R.id.fragment_more_settings_icon);
        up(home);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(home));
    }

    // each tab's toolbar holds its own menu items: the screens behind another tab's add none to it
    @Test
    public void tabToolbarsHoldTheirOwnItems() throws Exception {
        Activity home = home();
        java.util.Map<BottomNavigationItem, String> own = new java.util.HashMap<>();
        own.put(BottomNavigationItem.FEED, "[Let us help, Community, Search, Refine]");
        own.put(BottomNavigationItem.SOCIAL, "[Search]");
        own.put(BottomNavigationItem.LIFE, "[Let us help, Categories]");
        own.put(BottomNavigationItem.PERKS, "[]");
        own.put(BottomNavigationItem.MORE, "[]");
        BottomNavigationItem[] tabs = {BottomNavigationItem.LIFE, BottomNavigationItem.FEED, BottomNavigationItem.PERKS,
                BottomNavigationItem.LIFE, BottomNavigationItem.SOCIAL, BottomNavigationItem.LIFE, BottomNavigationItem.PERKS,
                BottomNavigationItem.MORE, BottomNavigationItem.FEED};
        for (BottomNavigationItem tab : tabs) {
            tap(home, tab);
            java.util.List<String> items = new java.util.ArrayList<>();
            for (View toolbar : SignIn.views(home.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class)) {
                android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) toolbar).getMenu();
                for (int i = 0; toolbar.isShown() && i < menu.size(); i++) {
                    items.add(menu.getItem(i).getTitle().toString());
                }
            }
            assertEquals(tab.name(), own.get(tab), items.toString());
        }
    }

    // More tab: profile header, wallet balance and the menu items
    @Test
    public void moreTabShowsProfileAndMenu() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.MORE);
        String text = StandInApp.visibleText(shownFragment(home).requireView());
        assertTrue(text, text.startsWith("Engineer\nAlice Archer"));
        assertTrue(text, text.contains("Wallet\n£2,000.00"));
        assertTrue(text, text.contains("App support and feedback"));
    }

    // wa:// URI router: a link the running app receives opens its screen in the home shell
    @Test
    public void waLinkOpensItsScreen() throws Exception {
        Activity home = home();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://more")).setClass(home, NavigationActivity.class);
        Activity shown = StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, link).setup().get());
        assertEquals(MoreFragment.class, shownFragment(shown).getClass());
    }

    // a link opened while logged out is kept and opened once the user has signed in
    @Test
    public void linkOpenedLoggedOutIsReplayedAfterSignIn() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://more"))
                .setClass(ApplicationProvider.getApplicationContext(), NavigationActivity.class);
        Activity shown = StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, link).setup().get());
        assertEquals(com.lanmelix.android.authentication.mvp.views.PreLoginActivity.class, shown.getClass());
        Activity home = SignIn.toHome(SignIn.logInFrom(shown, "alice@northwind.example", "Passw0rd!"));
        assertEquals(MoreFragment.class, shownFragment(home).getClass());
    }

    // a link to a Community screen shows it under Community, the tab the bar then highlights; More keeps its menu.
    // A screen no tab of the bar shows (a wallet link, the wellbeing hub More lists) goes under More, and More pressed again
    // over it shows the menu, as over the screens the menu opens, Settings among them.
    @Test
    public void communityLinksStayUnderCommunity() throws Exception {
        Activity home = home();
        newIntent(home, "wa://leaderboard");
        assertEquals(BottomNavigationItem.SOCIAL, highlighted(home));
        assertEquals(BottomNavigationItem.SOCIAL.getTag(), drawnOnTop(home));
        assertEquals("Leaderboard", communityPage(home));
        tap(home, BottomNavigationItem.MORE);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(home));
        tap(home, BottomNavigationItem.MORE);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(home));
        tap(home, BottomNavigationItem.SOCIAL);
        assertEquals(BottomNavigationItem.SOCIAL.getTag(), drawnOnTop(home));
        assertEquals("Leaderboard", communityPage(home));
        // The link opens a new shell: the directory, under Community; More shows its menu.
        Intent directory = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://directory")).setClass(home, NavigationActivity.class);
        Activity shell = StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, directory).setup().get());
        assertEquals(BottomNavigationItem.SOCIAL, highlighted(shell));
        assertEquals("Directory", communityPage(shell));
        tap(shell, BottomNavigationItem.MORE);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(shell));
        newIntent(shell, "wa://wallet");
        assertEquals(BottomNavigationItem.MORE, highlighted(shell));
        assertEquals(com.lanmelix.android.wallet.mvp.views.WalletFragment.class.getName(), drawnOnTop(shell));
        tap(shell, BottomNavigationItem.MORE);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(shell));
        Screens.tap(shell, "Wellbeing hub");
        assertEquals(BottomNavigationItem.MORE, highlighted(shell));
        tap(shell, BottomNavigationItem.MORE);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(shell));
        Screens.tap(shell, R.id.fragment_more_settings_icon);
        tap(shell, BottomNavigationItem.MORE);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(shell));
    }

    // a screen opened inside Perks (a tile, a gift card or shop link) goes under Perks, which the bar keeps
    // highlighted: More then shows its menu, and Perks that screen again. A Life category goes under Life.
    @Test
    public void perksScreensStayUnderPerks() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.PERKS);
        SocialSteps.touch(home, "Gift cards");
        String giftCards = drawnOnTop(home);
        assertEquals(BottomNavigationItem.PERKS, highlighted(home));
        tap(home, BottomNavigationItem.MORE);
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(home));
        tap(home, BottomNavigationItem.PERKS);
        assertEquals(giftCards, drawnOnTop(home));
        for (String link : new String[] {"wa://gift-cards", "wa://shop"}) {
            newIntent(home, link);
            assertEquals(link, BottomNavigationItem.PERKS, highlighted(home));
            String opened = drawnOnTop(home);
            tap(home, BottomNavigationItem.MORE);
            assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(home));
            tap(home, BottomNavigationItem.PERKS);
            assertEquals(link, opened, drawnOnTop(home));
        }
        tap(home, BottomNavigationItem.LIFE);
        SocialSteps.touch(home, "Mental health");
        assertEquals(BottomNavigationItem.LIFE, highlighted(home));
    }

    // More keeps the screens opened in it while another tab shows, Feed and Community too, whose screens go to the
    // same container: More > Wellbeing hub > Challenges, then Feed, Perks, Community, each followed by More, shows Challenges;
    // Back walks More's history (the hub, the menu), then shows the tab before
    @Test
    public void moreKeepsItsScreensUnderOtherTabs() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.MORE);
        SocialSteps.touch(home, "Wellbeing hub");
        SocialSteps.touch(home, "Challenges");
        for (BottomNavigationItem tab : new BottomNavigationItem[] {BottomNavigationItem.FEED, BottomNavigationItem.PERKS, BottomNavigationItem.SOCIAL}) {
            tap(home, tab);
            tap(home, BottomNavigationItem.MORE);
            assertTrue(tab.name(), StandInApp.visibleText(home.getWindow().getDecorView()).startsWith("Challenges\nChallenges\nStep it up"));
        }
        for (String shown : new String[] {"Wellbeing hub\n", "Engineer\nAlice Archer\n", "Directory\nGroups\nLeaderboard\nCommunity\n"}) {
            home.onBackPressed();
            SocialSteps.frames(home);
            assertTrue(shown, StandInApp.visibleText(home.getWindow().getDecorView()).startsWith(shown));
        }
    }

    // a screen a route put in a tab's place stays under its tab while another tab shows: a group's feed under
    // Community after Feed, Perks and More; Settings under More after a link to Community's leaderboard; Back then shows More
    @Test
    public void inPlaceScreensStayUnderTheirTab() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.SOCIAL);
        Screens.tap(Screens.tap(home, "Groups"), "Runners");
        String group = drawnOnTop(home);
        for (BottomNavigationItem tab : new BottomNavigationItem[] {BottomNavigationItem.FEED, BottomNavigationItem.PERKS, BottomNavigationItem.MORE}) {
            tap(home, tab);
            tap(home, BottomNavigationItem.SOCIAL);
            assertEquals(tab.name(), group, drawnOnTop(home));
        }
        tap(home, BottomNavigationItem.MORE);
        Screens.tap(home, R.id.fragment_more_settings_icon);
        newIntent(home, "wa://leaderboard");
        tap(home, BottomNavigationItem.MORE);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).startsWith("Settings\n"));
        home.onBackPressed();
        StandInApp.settle();
        assertEquals(BottomNavigationItem.MORE.getTag(), drawnOnTop(home));
    }

    // More > Settings > Push notifications with a switch touched, then Feed: the feed alone, no Settings through it;
    // then More: Push notifications with the switch as touched, and Back walks Settings, then More's menu
    @Test
    public void settingsScreensStayUnderMore() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.MORE);
        Screens.tap(home, R.id.fragment_more_settings_icon);
        SocialSteps.touch(home, Screens.word(R.string.settings_profile_settings_push_notifications));
        SocialSteps.touch(home, shownSwitch(home));
        boolean touched = shownSwitch(home).isChecked();
        tap(home, BottomNavigationItem.FEED);
        String feed = StandInApp.visibleText(home.getWindow().getDecorView());
        assertTrue(feed, feed.startsWith("Work feed\n") && !feed.contains(Screens.word(R.string.settings_profile_settings_email_notifications)));
        tap(home, BottomNavigationItem.MORE);
        assertEquals(touched, shownSwitch(home).isChecked());
        for (String shown : new String[] {"Settings\n", "Engineer\nAlice Archer\n"}) {
            home.onBackPressed();
            SocialSteps.frames(home);
            assertTrue(shown, StandInApp.visibleText(home.getWindow().getDecorView()).startsWith(shown));
        }
    }

    // Perks' screens come back as they were left: Gift cards or Shopping scrolled down, then Feed, then Perks show the
    // same rows in the same place, under the screen's own title (in a new shell each time, as the screens come back in an
    // order of their own); Cinemas too, scrolled to its end in a short window, where its list scrolls by less than its height
    @Test
    @Config(qualifiers = "w400dp-h640dp")
    public void perksScreensComeBackAsLeft() throws Exception {
        Intent launch = Intent.makeMainActivity(new android.content.ComponentName(home(), NavigationActivity.class));
        for (int i = 0; i < 7; i++) {
            if (i == 6) {
                org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h400dp");
            }
            Activity shell = StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, launch).setup().get());
            tap(shell, BottomNavigationItem.PERKS);
            SocialSteps.touch(shell, i == 6 ? "Cinema" : i % 2 == 0 ? "Gift cards" : "Shopping");
            shownList(shell).scrollBy(0, shownList(shell).getHeight() / (i == 6 ? 1 : 4));
            String left = titleAndFirstRow(shell);
            tap(shell, BottomNavigationItem.FEED);
            tap(shell, BottomNavigationItem.PERKS);
            assertEquals(left, titleAndFirstRow(shell));
        }
    }

    // a screen closed by Back, Up or a touch on its tab stays closed: Perks > Shopping, Back, then Feed and Perks
    // show "Your perks", and Back the tab before; wa://challenges left by Up, then Feed and More, shows the wellbeing hub. Links
    // to More's spot rewards and Perks' shop, with touches on Perks and More between: a touch on Perks shows its first screen, and
    // Back walks the tabs (More closed, then Perks), then leaves the app
    @Test
    public void closedScreensStayClosed() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.PERKS);
        SocialSteps.touch(home, "Shopping");
        home.onBackPressed();
        StandInApp.settle();
        tap(home, BottomNavigationItem.FEED);
        tap(home, BottomNavigationItem.PERKS);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).startsWith("Your perks\n"));
        home.onBackPressed();
        StandInApp.settle();
        assertEquals(BottomNavigationItem.FEED.getTag(), drawnOnTop(home));
        newIntent(home, "wa://challenges");
        up(home);
        tap(home, BottomNavigationItem.FEED);
        tap(home, BottomNavigationItem.MORE);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).startsWith("Wellbeing hub\n"));
        newIntent(home, "wa://spot-rewards");
        BottomNavigationItem[] tabs = {BottomNavigationItem.PERKS, BottomNavigationItem.MORE, BottomNavigationItem.MORE};
        for (BottomNavigationItem tab : tabs) {
            tap(home, tab);
        }
        newIntent(home, "wa://shop");
        tap(home, BottomNavigationItem.PERKS);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).startsWith("Your perks\n"));
        tap(home, BottomNavigationItem.MORE);
        for (String shown : new String[] {"Your perks\n", "Work feed\n"}) {
            home.onBackPressed();
            StandInApp.settle();
            assertTrue(shown, StandInApp.visibleText(home.getWindow().getDecorView()).startsWith(shown));
        }
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    // a tab shows its own screen after a link opened that screen again: wa://feed/p9 (its feed under the post), More,
    // Feed shows the feed; wa://directory, wa://leaderboard, More, Community shows the leaderboard page
    @Test
    public void relinkedScreensComeBack() throws Exception {
        Activity home = home();
        newIntent(home, "wa://feed/p9");
        tap(home, BottomNavigationItem.MORE);
        tap(home, BottomNavigationItem.FEED);
        assertEquals(BottomNavigationItem.FEED.getTag(), drawnOnTop(home));
        newIntent(home, "wa://directory");
        newIntent(home, "wa://leaderboard");
        tap(home, BottomNavigationItem.MORE);
        tap(home, BottomNavigationItem.SOCIAL);
        assertEquals(BottomNavigationItem.SOCIAL.getTag(), drawnOnTop(home));
        assertEquals("Leaderboard", communityPage(home));
    }

    // a shell started by a link (wa://life/employee-assistance) shows the feed under Feed, and Back the Life screen; made
    // again (the language changed), it shows each tab's own screen
    @Test
    public void shellStartedByLinkOrMadeAgain() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://life/employee-assistance")).setClass(home(), NavigationActivity.class);
        org.robolectric.android.controller.ActivityController<NavigationActivity> shell = Robolectric.buildActivity(NavigationActivity.class, link).setup();
        Activity home = StandInApp.follow(shell.get());
        assertEquals(BottomNavigationItem.LIFE, highlighted(home));
        tap(home, BottomNavigationItem.FEED);
        assertEquals(BottomNavigationItem.FEED.getTag(), drawnOnTop(home));
        home.onBackPressed();
        StandInApp.settle();
        assertEquals(BottomNavigationItem.LIFE.getTag(), drawnOnTop(home));
        tap(home, BottomNavigationItem.MORE);
        shell.configurationChange(Screens.french(home)).visible();
        home = StandInApp.follow(shell.get());
        for (BottomNavigationItem tab : new BottomNavigationItem[] {BottomNavigationItem.MORE, BottomNavigationItem.LIFE, BottomNavigationItem.FEED}) {
            tap(home, tab);
            assertEquals(tab.name(), tab.getTag(), drawnOnTop(home));
        }
    }

    // a shell started by a link to a Perks screen (wa://shop) keeps the feed it opens first under Feed: Perks
    // touched shows its first screen, Back the feed, with as many rows as the launcher's (each post once), and Back again leaves
    // the app
    @Test
    public void shellStartedByLinkWalksBack() throws Exception {
        Activity home = home();
        int rows = shownList(home).getAdapter().getItemCount();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://shop")).setClass(home, NavigationActivity.class);
        Activity shell = StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, link).setup().get());
        tap(shell, BottomNavigationItem.PERKS);
        assertTrue(StandInApp.visibleText(shell.getWindow().getDecorView()).startsWith("Your perks\n"));
        shell.onBackPressed();
        StandInApp.settle();
        assertTrue(StandInApp.visibleText(shell.getWindow().getDecorView()).startsWith("Work feed\n"));
        assertEquals(rows, shownList(shell).getAdapter().getItemCount());
        shell.onBackPressed();
        assertTrue(shell.isFinishing());
    }

    // web link dispatcher: a company web link becomes the app route and opens in the home shell
    @Test
    public void webLinkOpensAppRoute() throws Exception {
        home();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://northwind.corp.example/more"))
                .setClass(ApplicationProvider.getApplicationContext(), UrlDeepLinkDispatcherActivity.class);
        Activity shown = StandInApp.follow(Robolectric.buildActivity(UrlDeepLinkDispatcherActivity.class, web).setup().get());
        assertEquals(NavigationActivity.class, shown.getClass());
        assertEquals(MoreFragment.class, shownFragment(shown).getClass());
    }

    // app support: More, "App support and feedback" opens the help centre in the app's web view, signed in with the user's token
    @Test
    public void appSupportOpensHelpCentre() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.MORE);
        SignIn.clickText(shownFragment(home).requireView(), "App support and feedback");
        Activity shown = StandInApp.follow(home);
        assertEquals(WebViewActivity.class, shown.getClass());
        android.webkit.WebView page = (android.webkit.WebView) SignIn.views(shown.getWindow().getDecorView(), android.webkit.WebView.class).get(0);
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StandInServer.baseUrl() + "/access/jwt?jwt="));
    }

    // app shortcuts: once the profile's features are known, the launcher gets shortcuts to the enabled sections
    @Test
    public void launcherShortcutsAfterSignIn() {
        Activity home = home();
        java.util.List<androidx.core.content.pm.ShortcutInfoCompat> shortcuts =
                androidx.core.content.pm.ShortcutManagerCompat.getDynamicShortcuts(home);
        java.util.List<Uri> links = new java.util.ArrayList<>();
        for (androidx.core.content.pm.ShortcutInfoCompat shortcut : shortcuts) {
            links.add(shortcut.getIntent().getData());
        }
        assertTrue(links.toString(), links.contains(Uri.parse("wa://feed/new-post")) && links.contains(Uri.parse("wa://directory")));
    }

    // accessibility tips: More, the last item opens the tips page in the app's web view
    @Test
    public void accessibilityTipsOpenInWebView() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.MORE);
        View more = shownFragment(home).requireView();
        for (View list : SignIn.views(more, androidx.recyclerview.widget.RecyclerView.class)) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        }
        StandInApp.settle();
        SignIn.clickText(more, Screens.word(R.string.more_component_type_accessibility));
        Activity shown = StandInApp.follow(home);
        assertEquals(WebViewActivity.class, shown.getClass());
        assertTrue(String.valueOf(shown.getIntent().getExtras()), String.valueOf(shown.getIntent().getExtras()).contains("accessibility-tips"));
    }

    // Compose nav host: the booking flow's screens are destinations of one nav host; "continue" goes on to the
    // next, back returns to the one before within the same screen
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h3000dp")
    public void composeNavHostGoesOnAndBack() throws Exception {
        Activity help = AssistanceJobsTest.click(AssistanceJobsTest.tab(BottomNavigationItem.LIFE), "Get help now");
        // As in the booking test: the card that opens booking is fenced off, so its router call opens the screen.
        appointments2.AppointmentsFragment opener = new appointments2.AppointmentsFragment();
        app.di.Injector.from(help).inject(opener);
        opener.getEapRouter().goToAppointments(help);
        Activity booking = StandInApp.follow(help);
        assertTrue(Screens.text(booking), Screens.text(booking).contains(Screens.word(R.string.risk_of_harm_title)));
        Screens.tap(booking, Screens.word(R.string.risk_of_harm_continue));
        assertTrue(Screens.text(booking), Screens.text(booking).contains(Screens.word(R.string.topics_continue_button)));
        ((androidx.activity.ComponentActivity) booking).getOnBackPressedDispatcher().onBackPressed();
        String shown = Screens.text(booking);
        assertTrue(shown, shown.contains(Screens.word(R.string.risk_of_harm_continue)) && !shown.contains(Screens.word(R.string.topics_continue_button)));
        assertTrue(!booking.isFinishing());
    }

    // in-app review prompt: the first start only notes the day; a week on, opening the app asks the (stand-in)
    // review service, whose review card shows over the home screen
    @Test
    public void reviewPromptAfterAWeek() throws Exception {
        home();
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
        long noted = prefs.getLong("PREF_KEY_REVIEW_LAST_PROMPT_DATE_IN_MILLIS", -1);
        assertTrue(noted > 0);
        // A week passes (the note is moved back eight days), then the user opens the app again from the launcher.
        prefs.edit().putLong("PREF_KEY_REVIEW_LAST_PROMPT_DATE_IN_MILLIS", noted - 8L * 24 * 3600 * 1000).commit();
        Intent launch = Intent.makeMainActivity(new android.content.ComponentName(ApplicationProvider.getApplicationContext(), NavigationActivity.class));
        StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, launch).setup().get());
        android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(card != null && StandInApp.visibleText(card.getWindow().getDecorView()).contains("Rate this app"));
    }

    private static Activity home() {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity home = SignIn.home("alice@northwind.example", "Passw0rd!");
        assertEquals(NavigationActivity.class, home.getClass());
        return home;
    }

    private static void tap(Activity home, BottomNavigationItem tab) throws InterruptedException {
        home.findViewById(tab.getItemId()).performClick();
        StandInApp.settle();
    }

    /** The running shell receives the link (as a new intent, e.g. from a notification). */
    private static void newIntent(Activity home, String link) throws InterruptedException {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(home, NavigationActivity.class));
        StandInApp.follow(home);
    }

    /** The tab the bar highlights. */
    private static BottomNavigationItem highlighted(Activity home) {
        return BottomNavigationItem.Lookup.fromId(((com.google.android.material.bottomnavigation.BottomNavigationView)
                home.findViewById(R.id.activity_lifeworks_bottom_navigation_view)).getSelectedItemId());
    }

    /** The title of the page the Community screen drawn on top shows. */
    private static String communityPage(Activity home) {
        String tag = drawnOnTop(home);
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals(tag) && fragment.getView() != null && fragment.getView().isShown()) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) SignIn.views(fragment.getView(),
                        androidx.viewpager.widget.ViewPager.class).get(0);
                return String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
            }
        }
        return null;
    }

    /** Touches Up, the shown toolbar's arrow, at its centre. */
    private static void up(Activity home) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        for (View arrow : SignIn.views(root, android.widget.ImageButton.class)) {
            if (arrow.isShown() && Screens.word(R.string.dictionary_back).contentEquals(arrow.getContentDescription())) {
                SocialSteps.touch(home, arrow);
                return;
            }
        }
        throw new AssertionError("no Up arrow shown:\n" + StandInApp.visibleText(root));
    }

    /** The screen the home shell draws over the others: the last view of the last of its containers that holds one. */
    private static String drawnOnTop(Activity home) {
        android.view.ViewGroup shell = home.findViewById(R.id.activity_navigation_coordinator_layout);
        View top = null;
        for (int i = 0; i < shell.getChildCount(); i++) {
            android.view.ViewGroup container = (android.view.ViewGroup) shell.getChildAt(i);
            top = container.getChildCount() > 0 ? container.getChildAt(container.getChildCount() - 1) : top;
        }
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment.getView() == top) {
                return fragment.getClass().getName();
            }
        }
        return null;
    }

    /** The first switch the shown screen draws. */
    private static android.widget.CompoundButton shownSwitch(Activity home) {
        for (View box : SignIn.views(home.getWindow().getDecorView(), android.widget.CompoundButton.class)) {
            if (box.isShown()) {
                return (android.widget.CompoundButton) box;
            }
        }
        throw new AssertionError("no switch shown");
    }

    /** The list of the screen shown. */
    private static androidx.recyclerview.widget.RecyclerView shownList(Activity home) {
        for (View list : SignIn.views(home.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
            if (list.isShown() && list.getId() == R.id.component_loading_list_recycler_view) {
                return (androidx.recyclerview.widget.RecyclerView) list;
            }
        }
        throw new AssertionError("no list shown");
    }

    /** The shown screen's title, then where its list stands: its first row drawn (position in the list) and that row's top. */
    private static String titleAndFirstRow(Activity home) {
        String shown = StandInApp.visibleText(home.getWindow().getDecorView());
        View row = shownList(home).getChildAt(0);
        return shown.substring(0, shown.indexOf('\n') + 1) + shownList(home).getChildAdapterPosition(row) + " at " + row.getTop();
    }

    /** The last fragment added to the home shell: the screen on top. */
    private static Fragment shownFragment(Activity activity) {
        java.util.List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
