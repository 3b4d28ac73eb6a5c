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
import com.lanmelix.android.deeplink.mvp.views.UrlDeepLinkDispatcherActivity;
import com.lanmelix.android.more.mvp.views.MoreFragment;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of section 2 (navigation, routing and deep links), each from the start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigationJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // #20 bottom navigation tabs: tapping a tab shows its screen
    @Test
    public void bottomTabsOpenTheirScreens() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.PERKS);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).contains("Navigation group title main perks home"));
        tap(home, BottomNavigationItem.LIFE);
        assertTrue(StandInApp.visibleText(home.getWindow().getDecorView()).contains("Navigation group title life employee assistance"));
    }

    // #23 More tab: profile header, wallet balance and the menu items
    @Test
    public void moreTabShowsProfileAndMenu() throws Exception {
        Activity home = home();
        tap(home, BottomNavigationItem.MORE);
        String text = StandInApp.visibleText(shownFragment(home).requireView());
        assertTrue(text, text.startsWith("Engineer\nAlice Archer"));
        assertTrue(text, text.contains("Navigation group title main wallet\n£2,000.00"));
        assertTrue(text, text.contains("More view app support and feedback"));
    }

    // #21 wa:// URI router: a link the running app receives opens its screen in the home shell
    @Test
    public void waLinkOpensItsScreen() throws Exception {
        Activity home = home();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://more")).setClass(home, NavigationActivity.class);
        Activity shown = StandInApp.follow(Robolectric.buildActivity(NavigationActivity.class, link).setup().get());
        assertEquals(MoreFragment.class, shownFragment(shown).getClass());
    }

    // #22 web link dispatcher: a company web link becomes the app route and opens in the home shell
    @Test
    public void webLinkOpensAppRoute() throws Exception {
        home();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://northwind.corp.example/more"))
                .setClass(ApplicationProvider.getApplicationContext(), UrlDeepLinkDispatcherActivity.class);
        Activity shown = StandInApp.follow(Robolectric.buildActivity(UrlDeepLinkDispatcherActivity.class, web).setup().get());
        assertEquals(NavigationActivity.class, shown.getClass());
        assertEquals(MoreFragment.class, shownFragment(shown).getClass());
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

    /** The last fragment added to the home shell: the screen on top. */
    private static Fragment shownFragment(Activity activity) {
        java.util.List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
