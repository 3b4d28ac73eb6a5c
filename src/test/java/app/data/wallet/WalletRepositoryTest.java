/*
 * Runs the wallet repository, wired the way the app module wires it, as a signed-in user whose
 * available cashback starts at 2000. One test withdraws all of it to PayPal and then checks the
 * wallet and the transaction list. Another checks that a wrong or empty password is refused
 * without moving any money. A third checks that a queried transaction can't be queried again.
 * Sign-in happens before every test and closing after it.
 */
package app.data.wallet;

import android.app.Application;
import app.payment.MessagePaymentDetails;
import app.payment.PaymentDetails;
import app.payment.PaypalPaymentDetails;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs: wallet balance and withdrawal to PayPal (as WithdrawConfirmPresenter sends it); transaction query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class WalletRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: walletWebSource, walletRepository
    private final WalletRepository wallet = new WalletRepository(new wallet.WalletRepository(
            RetrofitModule.INSTANCE.provideWalletService(g.client, g.gson, g.environment)), g.transformers, g.errorMapper);

    @Before
    public void signIn() {
        g.signIn("alice@northwind.example", "Passw0rd!");
    }

    @After
    public void tearDown() {
        g.close();
    }

    /**
     * Builds PayPal withdrawal details that differ only by password, with saving and auto-withdraw
     * turned off.
     */
    private PaymentDetails paypal(String password) {
        PaymentDetails details = new PaypalPaymentDetails().setPaypalEmail("alice@pay.example");
        details.setPassword(password);
        details.setSaveDetailsForNextTime(false);
        details.setAutoWithdrawEnabled(false);
        return details;
    }

    @Test
    public void withdrawalMovesTheAvailableCashbackOut() {
        assertEquals(2000, StandInGraph.value(wallet.getWallet()).getBody().getAvailable(), 0);
        // getParams turns the details into the request map; firstOrError takes the first emission,
        // or fails if there is none.
        WalletTransaction t = StandInGraph.value(wallet.postWalletWithdrawal(paypal("Passw0rd!").getParams()).firstOrError()).getBody();
        assertEquals(2000, t.getAmount(), 0);

        Wallet after = StandInGraph.value(wallet.getWallet()).getBody();
        assertEquals(0, after.getAvailable(), 0);
        // After 2000 is withdrawn, available reads 0 while balance reads 500, so the two figures
        // are tracked separately.
        assertEquals(500, after.getBalance(), 0);
        // The first transaction in the list is the withdrawal just made.
        assertEquals(t.getId(), StandInGraph.value(wallet.getWalletTransactions(new HashMap<>())).getBody().get(0).getId());
    }

    @Test
    public void withdrawalWithWrongOrNoPasswordIsRefused() {
        // An empty password is left out of the request.
        for (String password : new String[]{"guess", ""}) {
            Throwable e = StandInGraph.run(wallet.postWalletWithdrawal(paypal(password).getParams()).firstOrError()).errors().get(0);
            // A wrong password and an empty one both fail with error code -1031.
            assertEquals(-1031, ((LifeWorksThrowable) e).getErrorCode());
        }
        // The refused attempts leave the 2000 available untouched.
        assertEquals(2000, StandInGraph.value(wallet.getWallet()).getBody().getAvailable(), 0);
    }

    /** Job: query a transaction (missing cashback), as WalletQueryPresenter sends it; it can't be queried twice. */
    @Test
    public void queriedTransactionCanNoLongerBeQueried() {
        assertTrue(StandInGraph.value(wallet.getWalletTransactions(new HashMap<>())).getBody().get(0).canQuery());
        StandInGraph.run(wallet.postWalletTransaction(new MessagePaymentDetails().setMessage("Cashback missing").getParams(), "t1")
                .toSingleDefault(true)).assertNoErrors();
        assertFalse(StandInGraph.value(wallet.getWalletTransactions(new HashMap<>())).getBody().get(0).canQuery());
    }
}

