/*
 * Drives the withdrawal confirmation screen. On start it shows the account or PayPal details, the
 * fee and the amount from WalletWithdrawDetails. On confirmation it builds PayPal or BACS payment
 * details with the password and posts the withdrawal. A password reset goes through
 * UserDataManager for the account email. Both subscriptions are kept so onStop can dispose them.
 * The constructor flags only change which controls onStart hides and whether BACS account fields
 * are sent.
 */
package app.wallet.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.parameters.ResetPasswordBody;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import com.lanmelix.android.wallet.mvp.views.WalletConfirmWithdrawView;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import mvp.presenter.BasePresenter;

import app.payment.BacsPaymentDetails;
import app.payment.PaymentDetails;
import app.payment.PaypalPaymentDetails;

import app.recycler.BundleWrapper;

import user.UserDataManager;

import app.data.wallet.WalletRepository;

public class WithdrawConfirmPresenter extends BasePresenter<WalletConfirmWithdrawView, BundleWrapper> implements WithdrawConfirmContract {
    private Disposable resetDisposable;
    private UserDataManager userRepository;
    /**
     * From allowEdit; when false, onStart hides the confirm button and a BACS request carries no
     * account fields.
     */
    private boolean editable;
    /**
     * The account email, used only for the password reset request.
     */
    private String email;
    /**
     * From externalTransfer; when true, onStart hides the amount and confirm controls.
     */
    private boolean showWarning;
    private Disposable withdrawDisposable;
    private WalletWithdrawDetails withdrawDetails;
    private WalletRepository withdrawRepository;

    public WithdrawConfirmPresenter(WalletWithdrawDetails withdrawDetails, boolean allowEdit, String accountEmail, boolean externalTransfer, WalletRepository withdrawRepository, UserDataManager userRepository) {
        this.editable = allowEdit;
        this.withdrawDetails = withdrawDetails;
        this.showWarning = externalTransfer;
        this.email = accountEmail;
        this.withdrawRepository = withdrawRepository;
        this.userRepository = userRepository;
    }

    /**
     * Disposes both pending requests without clearing the fields, so a disposed Disposable stays
     * referenced until the next subscribe replaces it.
     */
    private void disposeRequests() {
        if (this.withdrawDisposable != null) {
            this.withdrawDisposable.dispose();
        }
        if (this.resetDisposable != null) {
            this.resetDisposable.dispose();
        }
    }

    /**
     * The amount and the fee both use the currency of the withdrawal details.
     */
    private String formatAmount() {
        return this.withdrawDetails.getCurrency().format(this.withdrawDetails.getAmount());
    }

    private String formatFee() {
        return this.withdrawDetails.getCurrency().format(this.withdrawDetails.getWithdrawFee());
    }

    /**
     * All four fields are pushed whatever the method, so a BACS withdrawal also passes the PayPal
     * email to the view, and vice versa.
     */
    private void showDetails() {
        getView().showAccountName(this.withdrawDetails.getAccountName());
        getView().showSortCode(this.withdrawDetails.getAccountSortCode());
        getView().showAccountNumber(this.withdrawDetails.getAccountNumber());
        getView().showEmail(this.withdrawDetails.getPaypalEmail());
    }

    private void performWithdraw(String password) {
        getView().setLoading(true);
        // Stays null for any method other than PAYPAL or BACS, and then no request is sent.
        PaymentDetails paymentDetails = null;
        switch (this.withdrawDetails.getMethod()) {
            case PAYPAL: {
                PaypalPaymentDetails paypalDetails = new PaypalPaymentDetails();
                paymentDetails = paypalDetails;
                paypalDetails.setPaypalEmail(this.withdrawDetails.getPaypalEmail());
                break;
            }
            case BACS: {
                BacsPaymentDetails details = new BacsPaymentDetails();
                paymentDetails = details;
                // Bank account details are only sent when the withdrawal could be edited
                if (this.editable) {
                    details.setAccountName(this.withdrawDetails.getAccountName()).setAccountNumber(this.withdrawDetails.getAccountNumber()).setSortCode(this.withdrawDetails.getAccountSortCode());
                }
                break;
            }
        }
        if (paymentDetails != null) {
            // The password, save-details and auto-withdraw flags apply to either method through
            // the shared PaymentDetails base.
            paymentDetails.setPassword(password);
            paymentDetails.setSaveDetailsForNextTime(this.withdrawDetails.isSaveDetailsEnabled());
            paymentDetails.setAutoWithdrawEnabled(this.withdrawDetails.isAutoWithdrawEnabled());
            this.withdrawRepository.postWalletWithdrawal(paymentDetails.getParams()).subscribe(new Observer<LifeWorksResponse<WalletTransaction>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    WithdrawConfirmPresenter.this.withdrawDisposable = d;
                }

                @Override
                public void onNext(LifeWorksResponse<WalletTransaction> response) {
                    // Success is handled on each emitted response; onComplete does nothing.
                    WithdrawConfirmPresenter.this.getView().setLoading(false);
                    WithdrawConfirmPresenter.this.getView().onWithdrawSuccess(WithdrawConfirmPresenter.this.withdrawDetails);
                }

                @Override
                public void onError(Throwable e) {
                    WithdrawConfirmPresenter.this.getView().setLoading(false);
                    WithdrawConfirmPresenter.this.handleError(e);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @Override
    public void requestPasswordReset() {
        getView().setLoading(true);
        // A reset still pending is disposed first, so only the newest reset's callbacks reach the
        // view.
        if (this.resetDisposable != null) {
            this.resetDisposable.dispose();
        }
        this.userRepository.resetPassword(new ResetPasswordBody(this.email)).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                WithdrawConfirmPresenter.this.resetDisposable = d;
            }

            @Override
            public void onComplete() {
                WithdrawConfirmPresenter.this.getView().setLoading(false);
                WithdrawConfirmPresenter.this.getView().showResetPasswordSuccess();
            }

            @Override
            public void onError(Throwable e) {
                WithdrawConfirmPresenter.this.getView().setLoading(false);
                // Errors other than LifeWorksThrowable count as code 0, and only -4 shows the
                // invalid-email message. In every case the error also goes to handleError.
                int errorCode = e instanceof LifeWorksThrowable ? ((LifeWorksThrowable) e).getErrorCode() : 0;
                if (-4 == errorCode) {
                    WithdrawConfirmPresenter.this.getView().showInvalidEmailError();
                } else {
                    WithdrawConfirmPresenter.this.getView().showForgotPasswordError();
                }
                WithdrawConfirmPresenter.this.handleError(e);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        disposeRequests();
    }

    /**
     * Refills the view on every start. The edit button stays only when editing was allowed, and
     * the password and reset button are hidden for a single sign-on login (externalTransfer).
     */
    @Override
    public void onStart() {
        super.onStart();
        showDetails();
        if (!this.editable) {
            getView().hideConfirmButton();
        }
        getView().showFee(formatFee());
        // The fee is shown first and then hidden when zero or negative; a fee of 0.0 is formatted
        // but not displayed.
        if (this.withdrawDetails.getWithdrawFee() <= 0.0d) {
            getView().hideFee();
        }
        getView().showAmountToWithdraw(formatAmount());
        if (this.showWarning) {
            getView().hideAmountAndConfirm();
        }
    }

    @Override
    public void onConfirmWithdraw(boolean onceOnly, String password) {
        // A false flag does nothing; only true starts the withdrawal.
        if (onceOnly) {
            performWithdraw(password);
        }
    }

    @Override
    public void onCancel() {
        // Cancelling only opens the forgot-password dialog; pending requests keep running until
        // onStop.
        getView().showForgotPasswordDialog();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        // The analytics screen follows the payout method, and any other value maps to Unknown.
        switch (this.withdrawDetails.getMethod()) {
            case PAYPAL:
                return AnalyticScreen.WalletConfirmWithdrawPayPal.INSTANCE;
            case BACS:
                return AnalyticScreen.WalletConfirmWithdrawBankAccount.INSTANCE;
            default:
                return AnalyticScreen.Unknown.INSTANCE;
        }
    }

    @Override
    public void onEditClicked() {
        // The edit screen receives the same details object.
        getView().navigateToEdit(this.withdrawDetails);
    }
}
