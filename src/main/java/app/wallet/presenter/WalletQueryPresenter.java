/*
 * Sends a user's message about one wallet transaction through
 * WalletRepository.postWalletTransaction, wrapping the text in MessagePaymentDetails params.
 * Completion calls the view's showLoading, while failure calls hideLoading and passes the error to
 * the base handleError. The pending request is disposed on stop, before the base onStop runs.
 */
package app.wallet.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionQueryContract;
import com.lanmelix.android.wallet.mvp.views.WalletTransactionQueryView;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import mvp.presenter.BasePresenter;

import app.payment.MessagePaymentDetails;

import app.recycler.BundleWrapper;

import app.data.wallet.WalletRepository;

public class WalletQueryPresenter extends BasePresenter<WalletTransactionQueryView, BundleWrapper> implements WalletTransactionQueryContract {
    private Disposable queryDisposable;
    private WalletRepository queryRepository;

    public WalletQueryPresenter(WalletRepository queryRepository) {
        this.queryRepository = queryRepository;
    }

    @Override
    public void sendQuery(String walletTransactionId, String message) {
        // Each call subscribes anew and overwrites queryDisposable, so onStop disposes only the
        // latest request.
        this.queryRepository.postWalletTransaction(new MessagePaymentDetails().setMessage(message).getParams(), walletTransactionId).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                WalletQueryPresenter.this.queryDisposable = d;
            }

            @Override
            public void onComplete() {
                WalletQueryPresenter.this.getView().showLoading();
            }

            @Override
            public void onError(Throwable e) {
                WalletQueryPresenter.this.getView().hideLoading();
                WalletQueryPresenter.this.handleError(e);
            }
        });
    }

    @Override
    public void onStop() {
        if (this.queryDisposable != null) {
            this.queryDisposable.dispose();
        }
        super.onStop();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.WalletTransactionQuery.INSTANCE;
    }
}
