package start.jobs;

import android.app.Activity;
import android.widget.TextView;

import app.navigation.BottomNavigationItem;

import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import com.lanmelix.android.commonui.widgets.LwTextInputLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.jobs.Screens.word;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private Activity home;

    /** Signed in (once), More tab, the wallet row. */
    private Activity wallet() throws InterruptedException {
        if (home == null) {
            home = Screens.signedIn();
        }
        Screens.tab(home, BottomNavigationItem.MORE);
        return Screens.tap(home, word(R.string.navigation_group_title_main_wallet));
    }

    /** The wallet's withdraw tab. */
    private Activity withdrawTab() throws InterruptedException {
        return Screens.tap(wallet(), word(R.string.fragment_wallet_withdraw_title));
    }

    @Test
    public void walletTabs() throws Exception {
        String shown = Screens.text(wallet());
        assertTrue(shown, shown.contains("£2,000.00") && shown.contains(word(R.string.fragment_wallet_transactions_title)) && shown.contains(word(R.string.fragment_wallet_withdraw_title))
                && !shown.contains(word(R.string.fragment_wallet_empty_wallet_title_wallet)));
    }

    @Test
    public void transactionDetails() throws Exception {
        Screens.tap(Screens.tap(wallet(), word(R.string.fragment_wallet_transactions_title)), "Book Nook");
        // The details open as a dialog over the list.
        String shown = StandInApp.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Book Nook") && shown.contains("£60,000.00") && shown.contains(word(R.string.fragment_wallet_transaction_details_cashback_earned)));
    }

    @Test
    public void withdraw() throws Exception {
        Activity wallet = withdrawTab();
        assertEquals("£2,000.00", available(wallet));
        // With no bank account saved, a bank transfer asks for it first.
        Activity bank = Screens.tap(wallet, word(R.string.fragment_wallet_withdraw_bacs_card_title));
        assertTrue(Screens.text(bank).contains(word(R.string.dialog_withdraw_done_title_bacs)));
        // Sent empty, each field says it is required and nothing goes on.
        SignIn.clickMenuItem(bank, R.id.action_wallet_done);
        assertTrue(Screens.text(bank).contains(word(R.string.mandatory_field)));
        assertEquals(null, org.robolectric.Shadows.shadowOf(bank).peekNextStartedActivity());
        bank.finish();
        Activity confirm = Screens.tap(wallet, word(R.string.fragment_wallet_withdraw_paypal_card_title));
        // Without the password the server refuses the withdrawal.
        SignIn.clickMenuItem(confirm, R.id.action_wallet_done);
        StandInApp.settle();
        assertEquals(word(R.string.activity_login_error_incorrect_password), ShadowToast.getTextOfLatestToast());
        android.widget.TextView password = ((LwTextInputLayout) confirm.findViewById(R.id.fragment_wallet_withdraw_amount_to_withdraw_password)).getLwEditText();
        password.setText("Passw0rd!");
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", Screens.drawn(password));
        SignIn.clickMenuItem(confirm, R.id.action_wallet_done);
        assertTrue(Screens.text(StandInApp.follow(confirm)).contains(word(R.string.fragment_wallet_transaction_withdraw_confirmed)));
        // Back on the wallet (stopped while covered), it loads again and shows the server's lowered balance.
        Screens.comeBack(wallet);
        assertEquals("£0.00", available(wallet));
        // Nothing is left to withdraw: the method says so rather than offering the amount withdrawn.
        Screens.tap(wallet, word(R.string.fragment_wallet_withdraw_paypal_card_title));
        String shown = StandInApp.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(word(R.string.fragment_wallet_withdraw_can_not_withdraw_title)));
    }

    // the wallet cannot be loaded: the withdraw tab says so and offers to try again
    @Test
    public void withdrawLoadFailsOffersRetry() throws Exception {
        Activity wallet = withdrawTab();
        StandInServer.stop();
        Screens.comeBack(wallet);
        String shown = Screens.text(wallet);
        assertTrue(shown, shown.contains(word(R.string.generic_error_view_default_title)) && shown.contains(word(R.string.generic_error_view_retry)));
    }

    // bank details typed, then opened again from the confirmation's edit button
    @Test
    public void withdrawBankDetailsEdited() throws Exception {
        Activity bank = Screens.tap(withdrawTab(), word(R.string.fragment_wallet_withdraw_bacs_card_title));
        field(bank, R.id.fragment_wallet_withdraw_account_name).setText("Alice Archer");
        field(bank, R.id.fragment_wallet_withdraw_sort_code).setText("12-34-56");
        field(bank, R.id.fragment_wallet_withdraw_account_number).setText("12345678");
        SignIn.clickMenuItem(bank, R.id.action_wallet_done);
        Activity edit = Screens.tap(StandInApp.follow(bank), R.id.fragment_wallet_withdraw_amount_to_withdraw_edit_button);
        assertEquals("Alice Archer", field(edit, R.id.fragment_wallet_withdraw_account_name).getText().toString());
        assertEquals("12345678", field(edit, R.id.fragment_wallet_withdraw_account_number).getText().toString());
    }

    private static TextView field(Activity shown, int id) {
        return ((LwTextInputLayout) shown.findViewById(id)).getLwEditText();
    }

    @Test
    public void queryTransaction() throws Exception {
        Activity wallet = Screens.tap(wallet(), word(R.string.fragment_wallet_transactions_title));
        Screens.tap(wallet, "Book Nook");
        ShadowDialog.getLatestDialog().findViewById(R.id.extraInfoQueryButtonView).performClick();
        Activity query = StandInApp.follow(wallet);
        // An empty query says the field is required and sends nothing.
        Screens.tap(query, word(R.string.dictionary_done));
        assertTrue(Screens.text(query).contains(word(R.string.mandatory_field)) && !query.isFinishing());
        ((LwTextInputLayout) query.findViewById(R.id.queryInputView)).getLwEditText().setText("Where is my cashback?");
        Screens.tap(query, word(R.string.dictionary_done));
        // The screen closes once the server has the query.
        for (int i = 0; i < 5 && !query.isFinishing(); i++) {
            StandInApp.settle();
        }
        assertTrue(query.isFinishing());
        // The details, still open, offer the query again: the server, which holds one, refuses a second, and the screen stays.
        android.app.Dialog details = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.extraInfoQueryButtonView).performClick();
        Activity again = StandInApp.follow(wallet);
        ((LwTextInputLayout) again.findViewById(R.id.queryInputView)).getLwEditText().setText("Any news on it?");
        Screens.tap(again, word(R.string.dictionary_done));
        assertTrue(!again.isFinishing() && word(R.string.dictionary_api_error_param_validation).equals(ShadowToast.getTextOfLatestToast()));
        details.dismiss();
        // Back on the wallet, the user pulls the transactions to load them again: the server now holds the query, so the details offer none.
        Screens.comeBack(wallet);
        for (android.view.View pull : SignIn.views(wallet.getWindow().getDecorView(), androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class)) {
            if (StandInApp.visibleText(pull).contains("Book Nook")) {
                Screens.pullToRefresh((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) pull);
            }
        }
        Screens.tap(wallet, "Book Nook");
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.extraInfoQueryButtonView).isShown());
    }

    // a wallet that never had cashback (Bob's; the seed's wallet is Alice's)
    @Test
    public void emptyWalletStartShopping() throws Exception {
        StandInApp.pointAtServer();
        StandInApp.startProviders();
        home = SignIn.home("bob@northwind.example", "Secret123!");
        Activity wallet = wallet();
        assertTrue(Screens.text(wallet).contains(word(R.string.fragment_wallet_empty_wallet_title_wallet)));
        String shown = Screens.text(Screens.tap(wallet, word(R.string.fragment_wallet_empty_wallet_button_text_shop_online)));
        assertTrue(shown, shown.contains(word(R.string.navigation_group_title_main_shopping)));
    }

    @Test
    public void walletHelp() throws Exception {
        String shown = Screens.text(Screens.tap(wallet(), word(R.string.dictionary_help)));
        assertTrue(shown, shown.contains(word(R.string.fragment_wallet_help_title_wallet)) && shown.contains(word(R.string.fragment_wallet_help_description_wallet)));
    }

    /** The withdraw tab's "available" card. */
    private static String available(Activity wallet) throws InterruptedException {
        Screens.text(wallet);
        return ((TextView) wallet.findViewById(R.id.fragment_wallet_withdraw_third_card_value)).getText().toString();
    }
}
