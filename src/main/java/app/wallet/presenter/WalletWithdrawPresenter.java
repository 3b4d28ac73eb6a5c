/*
 * Drives the wallet withdrawal screen. It loads the cached company, then the profile and wallet
 * together, and pushes formatted balances, withdrawal methods and a congratulations message to the
 * view. Loading starts only from refresh or onRetry, and success and failure both hide section
 * two. The loaded wallet, email and SSO flag stay in fields because onMethodSelected reads them to
 * pick the next screen, so it needs a completed load.
 */
package app.wallet.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;
import com.lanmelix.android.lifeworksdata.core.PriceFormatter;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.responses.Price;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethod;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletMethodType;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletWithdrawDetails;
import com.lanmelix.android.wallet.mvp.views.WalletWithdrawView;

import app.company.CompanyRepository;
import app.errors.ErrorPresenter;
import logging.Logger2;
import app.settings.model.NullUtils;
import pairs.ProfileResponsePair;
import app.presenter.BasePresenter;
import user.UserDataManager;
import app.data.wallet.WalletRepository;
import wallet.ui.WalletMethodFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class WalletWithdrawPresenter extends BasePresenter<WalletWithdrawView> {
    /**
     * Null until the first successful load; onMethodSelected and findWithdrawFee dereference it
     * and throw NullPointerException if called earlier.
     */
    private Wallet wallet;
    /**
     * Taken from the company before the profile and wallet fetch starts.
     */
    private Price minimumAmount;
    /**
     * Filled from the loaded profile and passed on to the withdrawal screens; they keep these
     * defaults until a load succeeds.
     */
    private String email = "";
    private boolean ssoLogin = false;
    /**
     * As declared, this field supplies getWallet, while walletRepository supplies getProfile and
     * cacheProfile.
     */
    private WalletRepository profileRepository;
    private UserDataManager walletRepository;
    private CompanyRepository companyRepository;

    @Inject
    public WalletWithdrawPresenter(
            WalletRepository profileRepository,
            UserDataManager walletRepository,
            CompanyRepository companyRepository,
            CompositeDisposable disposable,
            ErrorPresenter errorPresenter) {
        super(disposable, errorPresenter);
        this.profileRepository = profileRepository;
        this.walletRepository = walletRepository;
        this.companyRepository = companyRepository;
    }


    /**
     * Nothing loads on attach.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.WalletWithdraws.INSTANCE;
    }

    private void loadWalletData() {
        // storeMinimumAmount runs in doOnSuccess before flatMap starts the profile and wallet
        // fetch, so the minimum is set before any binding; the subscription is handed to
        // addDisposable.
        addDisposable(companyRepository.getCachedCompany()
                .doOnSuccess(this::storeMinimumAmount)
                .flatMap(this::loadWalletAndProfile)
                .subscribe(this::onDataLoaded, this::onLoadError)
        );
    }

    /**
     * Returns an empty string when either the amount or the currency is null, so a missing balance
     * shows blank instead of failing.
     */
    private String formatCurrency(Double amount, String currency) {
        if (amount != null && currency != null) {
            return CurrencyFormat.formatAmountWithCode(amount, currency);
        } else {
            return "";
        }
    }

    /**
     * Returns the withdrawFee of the first wallet method whose type equals the selected one, or
     * 0.0 when the wallet has no methods or none match; for example, a type absent from
     * wallet.getMethods() yields 0.0.
     */
    private Double findWithdrawFee(WalletMethod method) {
        var fee = 0.0;
        if (wallet.getMethods() != null) {
            for (WalletMethod walletMethod : wallet.getMethods()) {
                if (method.getType().equals(walletMethod.getType())) {
                    return walletMethod.getWithdrawFee();
                }
            }
        }
        return fee;
    }

    private boolean isWithdrawable(WalletMethod method) {
        return WalletMethodType.isSupported(method.getType());
    }

    private void storeMinimumAmount(Company it) throws Exception {
        minimumAmount = it.getMinimumWithdrawAmount();
    }

    /**
     * Single.zip emits one pair only when both sources succeed; an error from either goes to
     * onLoadError.
     */
    private SingleSource<ProfileResponsePair> loadWalletAndProfile(Company it) throws Exception {
        return Single.zip(walletRepository.getProfile(),
                profileRepository.getWallet(),
                ProfileResponsePair::new);
    }

    private void onDataLoaded(ProfileResponsePair it) throws Exception {
        getView().setSectionTwoVisible(false);
        // The wallet is the body of the LifeWorksResponse held in the pair.
        bindWalletData((Wallet) ((LifeWorksResponse) it.walletResponse).getBody(), (Profile) it.profile);
    }

    private void onLoadError(Throwable e) throws Exception {
        Logger2.log(e);
        getView().setSectionTwoVisible(false);
        getView().showProgress();
    }

    /**
     * The wallet field is assigned first, so bindEarnings, which passes this.wallet on, and later
     * onMethodSelected both use the new data.
     */
    private void bindWalletData(Wallet wallet, Profile profile) {
        this.wallet = wallet;
        bindProfile(profile);
        bindBalances(wallet);
        bindEarnings(profile, wallet);
        saveWallet(profile, wallet);
    }

    private void bindProfile(Profile profile) {
        email = profile.getEmail();
        ssoLogin = profile.isSSOLogin();
        getView().setSeparatorText(profile.getFirstName());
        getView().showProfileImage(profile.getProfileImage(), profile);
    }

    private void bindEarnings(Profile profile, Wallet wallet) {
        // Methods are bound only when the list is non-null and non-empty.
        List<WalletMethod> methods = NullUtils.firstNonNull(wallet.getMethods(), new ArrayList<>());
        if (methods != null) {
            if (methods.size() > 0) {
                bindMethods(methods, this.wallet, profile);
            }
        }
        // The congratulations message needs a nonzero earned amount, a currency and a first name;
        // if any is missing, nothing is shown.
        if (wallet.getEarned() != 0.0) {
            if (wallet.getCurrency() != null) {
                if (profile.getFirstName() != null) {
                    String earnedString = CurrencyFormat.formatAmountWithCode(wallet.getEarned(), wallet.getCurrency());
                    getView().showCongratulations(profile.getFirstName(), earnedString);
                }
            }
        }
    }

    private void bindBalances(Wallet wallet) {
        String pending = formatCurrency(wallet.getWithdraw(), wallet.getCurrency());
        String withdraw = formatCurrency(wallet.getPending(), wallet.getCurrency());
        String available = formatCurrency(wallet.getAvailable(), wallet.getCurrency());
        getView().showCards(pending, withdraw, available);
        getView().showThirdCardDescription(PriceFormatter.format(minimumAmount));

        // When every amount is zero the progress view is made visible; otherwise the main section
        // is.
        if (hasNoBalance(wallet)) {
            getView().setProgressVisible(true);
        } else {
            getView().setSectionVisible(true);
        }
    }

    private void bindMethods(List<? extends WalletMethod> methods, Wallet wallet, Profile profile) {
        // Only methods accepted by WalletMethodType.ONLY_SUPPORTED are shown, after the
        // empty-wallet views are cleared, and each is given the profile email.
        List<? extends WalletMethod> onlySupported = CollectionsKt.filter(methods, WalletMethodType.ONLY_SUPPORTED::invoke);
        getView().clearEmptyWalletViews();
        for (WalletMethod method : onlySupported) {
            getView().showWithdrawMethod(method, wallet, profile.getEmail());
        }
        getView().fadeInWithdrawMethods();
    }

    private void saveWallet(Profile profile, Wallet wallet) {
        walletRepository.cacheProfile(profile.copyWithNewWallet(new Wallet(wallet)));
    }

    private boolean hasNoBalance(Wallet wallet) {
        return wallet.getWithdraw() == 0 && wallet.getAvailable() == 0 && wallet.getBalance() == 0 && wallet.getPending() == 0 && wallet.getEarned() == 0;
    }

    //////////
    // VIEW //
    //////////

    public void refresh() {
        // Shows section two and hides the main section and the progress view before reloading.
        getView().setSectionTwoVisible(true);
        getView().setSectionVisible(false);
        getView().setProgressVisible(false);
        loadWalletData();
    }

    public void onCloseClicked() {
        getView().openWalletFaq();
    }

    public void onWithdrawClicked(WalletWithdrawDetails walletWithdrawDetails) {
        if (walletWithdrawDetails.getCurrency() != null) {
            walletWithdrawDetails.getCurrency().format(walletWithdrawDetails.getAmount());
        }
    }

    public void showWithdrawDetails(WalletWithdrawDetails walletWithdrawDetails, Serializable serializable) {
        getView().navigateToWithdrawConfirmation(email, walletWithdrawDetails, serializable);
    }

    public void onMethodSelected(WalletMethod method) {
        // A wallet that cannot withdraw shows the minimum amount and returns before the method
        // type is checked.
        if (!wallet.getCanWithdraw()) {
            getView().showCannotWithdraw(PriceFormatter.format(minimumAmount));
            return;
        }
        if (isWithdrawable(method)) {
            Double withdrawFee = findWithdrawFee(method);
            // If the factory for this type reports the wallet available, navigateToWithdrawAmount
            // is used, otherwise navigateToWithdrawFlow; both receive the same fee, email and
            // ssoLogin.
            if (WalletMethodFactory.forType(method.getType()).isAvailable(wallet)) {
                getView().navigateToWithdrawAmount(method, wallet, email, ssoLogin, withdrawFee);
            } else {
                getView().navigateToWithdrawFlow(method, wallet, email, ssoLogin, withdrawFee);
            }
        }
    }

    public void onRetry() {
        // Unlike refresh, only section two is shown before reloading; the other visibility flags
        // are left as they are.
        getView().setSectionTwoVisible(true);
        loadWalletData();
    }

}
