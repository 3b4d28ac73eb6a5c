/*
 * Supplies the content and analytics screen for an auto-closing success page shown after a
 * withdrawal. getContent builds a fixed full-screen success component from string resources and
 * text styles. getAnalyticsScreen reads the hub data to choose between the PayPal and bank-account
 * screens.
 */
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
        // Nothing here reads the hub data, so every withdrawal shows the same title and
        // description, with an empty third string.
        return new FullScreenSuccessComponent("WalletWithdrawSuccess",
                new StringRes(R.string.fragment_wallet_transaction_withdraw_confirmed),
                new StringRes(R.string.fragment_wallet_transaction_withdraw_confirmed_description),
                com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY, new com.lanmelix.android.hubkitcomponents.TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1, 1, false, null), new com.lanmelix.android.hubkitcomponents.TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 1, false, null), new com.lanmelix.android.hubkitcomponents.TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 1, false, null), false);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // A missing entry, a value of another type, or any method other than PAYPAL falls through
        // to the bank-account screen.
        Object details = getHubData().get("ARG_WITHDRAW_DETAILS");
        if (details instanceof WalletWithdrawDetails
                && ((WalletWithdrawDetails) details).getMethod() == WalletMethodType.PAYPAL) {
            return AnalyticScreen.WalletWithdrawSuccessPayPal.INSTANCE;
        }
        return AnalyticScreen.WalletWithdrawSuccessBankAccount.INSTANCE;
    }
}
