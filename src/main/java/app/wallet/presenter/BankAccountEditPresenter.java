/*
 * Presents the bank-account edit form. On start it fills the auto-withdraw switch and the account
 * name, sort code and number from the withdrawal details held by the base class. It then reads the
 * cached company to show the minimum withdrawal amount in the BACS description. The company
 * subscription is kept so that onStop can dispose it and a late result no longer reaches the view.
 */
package app.wallet.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.PriceFormatter;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import com.lanmelix.android.wallet.mvp.views.WalletEditWithdrawBacsView;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawBaseView;

import app.company.CompanyRepository;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import logging.Logger2;

public class BankAccountEditPresenter extends WithdrawEditPresenter<WalletEditWithdrawBacsView> implements WalletWithdrawBaseView {
    private Disposable companyDisposable;
    private CompanyRepository companyRepository;

    public BankAccountEditPresenter(CompanyRepository companyRepository, WalletWithdrawDetails withdrawDetails) {
        super(withdrawDetails);
        this.companyRepository = companyRepository;
    }

    /**
     * Subscribes without choosing a scheduler, so the callbacks run on whatever thread
     * getCachedCompany uses; a failure is only logged, and showBacsDescription is then never
     * called.
     */
    private void loadMinimumWithdraw() {
        this.companyRepository.getCachedCompany().subscribe(new SingleObserver<Company>() {
            @Override
            public void onSubscribe(Disposable d) {
                BankAccountEditPresenter.this.companyDisposable = d;
            }

            @Override
            public void onSuccess(Company company) {
                BankAccountEditPresenter.this.getView().showBacsDescription(PriceFormatter.format(company.getMinimumWithdrawAmount()));
            }

            @Override
            public void onError(Throwable e) {
                Logger2.log(e);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the field after disposal turns a repeated onStop into a no-op.
        if (this.companyDisposable != null) {
            this.companyDisposable.dispose();
            this.companyDisposable = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getView().setAutoWithdrawChecked(this.withdrawDetails.isAutoWithdrawEnabled());
        getView().setAccountName(this.withdrawDetails.getAccountName());
        getView().setSortCode(this.withdrawDetails.getAccountSortCode());
        getView().setAccountNumber(this.withdrawDetails.getAccountNumber());
        // Runs on each start, so every start issues a new company request; the previous one is
        // disposed by the onStop before it.
        loadMinimumWithdraw();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.WalletEditWithdrawBankAccount.INSTANCE;
    }
}
