package start.jobs;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmelix.android.R;
import com.lanmelix.android.navigation.mvp.views.NavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;

/** Jobs of section 2 (navigation, routing and deep links), each from the start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigationJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // #20 bottom navigation tabs
    @Test
    public void bottomNavigationTabs() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        Activity home = SignIn.home("alice@northwind.example", "Passw0rd!");
        BottomNavigationView tabs = home.findViewById(R.id.activity_lifeworks_bottom_navigation_view);
        for (int i = 0; i < tabs.getMenu().size(); i++) System.out.println("[tab] " + tabs.getMenu().getItem(i).getTitle());
        for (int i = tabs.getMenu().size() - 1; i > 1; i--) {
            MenuItem item = tabs.getMenu().getItem(i);
            System.out.println("[tab] " + item.getTitle());
            home.findViewById(item.getItemId()).performClick();
            StandInApp.settle();
            androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.activity_navigation_container);
            System.out.println("[tabfrag] " + ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments() + "\n" + StandInApp.visibleText(home.getWindow().getDecorView()));
        }
        assertEquals(NavigationActivity.class, home.getClass());
    }
}
