/*
 * Declares what a withdrawal confirmation screen can ask of its presenter: a password reset,
 * confirming with a password, cancelling and editing.
 */
package app.wallet.presenter;

import com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawView;

import mvp.presenter.PresenterContract;

import app.recycler.BundleWrapper;

public interface WithdrawConfirmContract extends PresenterContract<WalletConfirmWithdrawView, BundleWrapper> {
    void requestPasswordReset();

    void onConfirmWithdraw(boolean confirmed, String password);

    void onCancel();

    void onEditClicked();
}
