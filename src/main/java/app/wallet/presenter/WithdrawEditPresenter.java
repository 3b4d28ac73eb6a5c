/*
 * Base presenter for editing withdrawal details. On start it shows the amount as the review title,
 * and the formatted fee as a field error that is flagged only when the fee is above zero. It also
 * enables the button from the save-details setting. Subclasses add their method-specific fields
 * through the protected withdrawDetails.
 */
package app.wallet.presenter;

import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawReviewView;

import java.util.Arrays;

import mvp.presenter.BasePresenter;

import app.recycler.BundleWrapper;

public class WithdrawEditPresenter<VIEW extends WalletWithdrawReviewView> extends BasePresenter<VIEW, BundleWrapper> {
    protected WalletWithdrawDetails withdrawDetails;

    public WithdrawEditPresenter(WalletWithdrawDetails withdrawDetails) {
        this.withdrawDetails = withdrawDetails;
    }

    private String formatAmount(Double amount) {
        return this.withdrawDetails.getCurrency().format(amount);
    }

    @Override
    public void onStart() {
        super.onStart();
        getView().showReviewTitle(formatAmount(this.withdrawDetails.getAmount()));
        getView().showFieldError(formatAmount(this.withdrawDetails.getWithdrawFee()), this.withdrawDetails.getWithdrawFee() > 0.0d);
        getView().setButtonEnabled(this.withdrawDetails.isSaveDetailsEnabled());
    }

    /**
     * Shows the details only when no passed state is false. With no arguments the list is empty,
     * so the details are shown.
     */
    public void setStates(Boolean... editStates) {
        if (!Arrays.asList(editStates).contains(false)) {
            getView().showWithdrawDetails(this.withdrawDetails);
        }
    }
}
