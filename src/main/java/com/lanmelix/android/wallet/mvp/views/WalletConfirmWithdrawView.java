package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;

/**
 * Interface that defines the operations required for displaying data and status
 * in the interface regarding the Wallet withdraw confirmation process.
 */
public interface WalletConfirmWithdrawView extends MvpView {

    /**
     * Set loading state.
     */
    void setLoading(boolean state);

    /**
     * Show account name.
     */
    void showAccountName(String accountName);

    /**
     * Show sort code.
     */
    void showSortCode(String accountSortCode);

    /**
     * Show account number.
     */
    void showAccountNumber(String accountNumber);

    /**
     * Show amount to withdraw.
     */
    void showAmountToWithdraw(String amountToWithdraw);

    /**
     * Navigate to edit view for the corresponding amount withdraw details.
     * @param details the details of the amount withdraw to edit
     */
    void navigateToEdit(WalletWithdrawDetails details);

    /**
     * Show fee.
     */
    void showFee(String amountToCharge);

    /**
     * Show email.
     */
    void showEmail(String email);

    /**
     * Show error if forgot password failed.
     */
    void showForgotPasswordError();

    /**
     * Show error dialog for invalid email.
     */
    void showInvalidEmailError();

    /**
     * Show success message for forgot password.
     */
    void showResetPasswordSuccess();

    /**
     * Show dialog for forgot password.
     */
    void showForgotPasswordDialog();

    /**
     * Hide confirm button.
     */
    void hideConfirmButton();

    /**
     * Hide amount input field and confirm button.
     */
    void hideAmountAndConfirm();

    /**
     * Hide the fee.
     */
    void hideFee();

    /**
     * Show that the withdraw has been success.
     */
    void onWithdrawSuccess(WalletWithdrawDetails details);


}
