/*
 * Presents the PayPal edit form. After the base class shows the amount, fee and button state on
 * start, it adds the stored PayPal email to the view. Its analytics screen is the PayPal edit one.
 */
package app.wallet.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import com.lanmelix.android.wallet.mvp.views.WalletEditBaseView;
import com.lanmelix.android.wallet.mvp.views.WalletEditWithdrawPaypalView;

public class PayPalEditPresenter extends WithdrawEditPresenter<WalletEditWithdrawPaypalView> implements WalletEditBaseView {
    public PayPalEditPresenter(WalletWithdrawDetails withdrawDetails) {
        super(withdrawDetails);
    }

    @Override
    public void onStart() {
        super.onStart();
        getView().setPayPalEmail(this.withdrawDetails.getPaypalEmail());
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.WalletEditWithdrawPayPal.INSTANCE;
    }
}
