/*
 * Static setters that fill the presenter's two injected repository fields; both must run before
 * the presenter's getters are used, since those throw while a field is still null.
 */
package app.settings;

import user.UserDataManager;

import app.data.wallet.WalletRepository;

public final class PaymentMethodsPresenterInjector {
    public static void injectUserDataManager(PaymentMethodsPresenter paymentMethodsPresenter, UserDataManager userDataManager) {
        paymentMethodsPresenter.userDataManager = userDataManager;
    }

    public static void injectWalletDataManager(PaymentMethodsPresenter paymentMethodsPresenter, WalletRepository walletRepository) {
        paymentMethodsPresenter.walletDataManager = walletRepository;
    }
}
