package app.wallet.help;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import autoclose.AutoCloseScreen;

/**
 * Success screen shown after a withdrawal is confirmed; it closes on its own. The withdrawal comes
 * in the hub data under ARG_WITHDRAW_DETAILS and picks the analytics screen (bank or PayPal).
 */
public final class WalletStickyFooterScreen extends AutoCloseScreen {

    @Override
    public FullScreenSuccessComponent getContent() {
        return new FullScreenSuccessComponent("WalletWithdrawSuccess",
                new StringRes(R.string.fragment_wallet_transaction_withdraw_confirmed, null, 2, null),
                new StringRes(R.string.fragment_wallet_transaction_withdraw_confirmed_description, null, 2, null),
                null, null, null, null, false, null, null, null, 1912, null);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        Object details = getHubData().get("ARG_WITHDRAW_DETAILS");
        if (details instanceof WalletWithdrawDetails
                && ((WalletWithdrawDetails) details).getMethod() == WalletMethodType.PAYPAL) {
            return AnalyticScreen.WalletWithdrawSuccessPayPal.INSTANCE;
        }
        return AnalyticScreen.WalletWithdrawSuccessBankAccount.INSTANCE;
    }
}
