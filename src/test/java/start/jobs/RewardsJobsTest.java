package start.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextSwitcher;
import android.widget.TextView;

import app.navigation.BottomNavigationItem;

import androidx.test.core.app.ApplicationProvider;

import com.lanmelix.android.R;
import com.lanmelix.android.deeplink.mvp.views.UrlDeepLinkDispatcherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.jobs.Screens.word;

/** Spot rewards: what the user does from My rewards (the screen itself is PerksJobsTest.myRewards). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class RewardsJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Signed in, More tab, My rewards. */
    private static Activity rewards() throws InterruptedException {
        // Screens.signedIn points the app at StandInServer, starts the providers and signs in
        // through the sign-in screens, returning the home shell.
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        // Labels come from string resources, and Screens.tap tries exact and then containing
        // matches, scrolling lists half a screen at a time up to 10 times.
        return Screens.tap(home, word(R.string.fragment_more_view_my_rewards));
    }

    @Test
    public void spendRewardFunds() throws Exception {
        Activity home = rewards();
        Activity giftCards = Screens.tap(home, word(R.string.fragment_spot_rewards_spend_funds));
        Activity detail = Screens.tap(giftCards, "Book Nook gift card");
        Activity checkout = Screens.tap(detail, word(R.string.fragment_gift_card_details_choose_this_gift_card));
        String shown = Screens.text(Screens.tap(checkout, R.id.payButtonView));
        // The confirmation shows once the server has the order.
        for (int i = 0; i < 5 && !shown.contains(word(R.string.fragment_confirmation_payment_successful)); i++) {
            shown = Screens.text(checkout);
        }
        assertTrue(shown, shown.contains(word(R.string.fragment_confirmation_payment_successful)) && shown.contains("£25.00")
                && !shown.contains(word(R.string.fragment_confirmation_error_description)));
        // My rewards opened again (through its link) shows the server's balance: £50.00 less the £25.00 card.
        checkout.finish();
        detail.finish();
        // The explicit class sends the VIEW intent straight to the deep-link dispatcher.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wa://spot-rewards"))
                .setClass(ApplicationProvider.getApplicationContext(), UrlDeepLinkDispatcherActivity.class);
        // setup() runs create, start and resume, and follow returns the screen the dispatcher
        // leads to.
        Activity again = StandInApp.follow(Robolectric.buildActivity(UrlDeepLinkDispatcherActivity.class, link).setup().get());
        // Its text is discarded; the call only lets the screen load and lay out.
        Screens.text(again);
        // The balance sits in a TextSwitcher whose current child holds the shown value: £50.00
        // less £25.00 gives £25.00.
        assertEquals("£25.00", ((TextView) ((TextSwitcher) again.findViewById(R.id.fundsBalanceView)).getCurrentView()).getText().toString());
    }

    @Test
    public void rewardCodes() throws Exception {
        String shown = Screens.text(Screens.tap(rewards(), word(R.string.fragment_spot_rewards_land_tab_title_your_rewards)));
        assertTrue(shown, shown.contains("Book Nook e-gift card") && shown.contains("BN-7731-PIN"));
    }

    @Test
    public void rewardsIntroCarousel() throws Exception {
        Activity rewards = rewards();
        // clickMenuItem reports whether the item was clicked, so a missing menu item fails here.
        assertTrue(SignIn.clickMenuItem(rewards, R.id.action_rewards_how_it_works));
        String shown = Screens.text(StandInApp.follow(rewards));
        assertTrue(shown, shown.contains(word(R.string.dictionary_how_it_works)) && shown.contains(word(R.string.carousel_rewards_get_rewarded_title)));
    }
}
