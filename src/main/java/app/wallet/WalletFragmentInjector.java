/*
 * Static helpers that assign each dependency straight to the matching public WalletFragment field,
 * bypassing the fragment's setters and their null checks.
 */
package app.wallet;

import analytics.AnalyticScreenHelper;

import app.company.CompanyRepository;

import app.data.wallet.WalletRepository;

public final class WalletFragmentInjector {
    public static void injectWalletDataManager(WalletFragment walletFragment, WalletRepository walletDataManager) {
        walletFragment.walletDataManager =  walletDataManager;
    }

    public static void injectCompanyDataManager(WalletFragment walletFragment, CompanyRepository companyDataManager) {
        walletFragment.companyDataManager = companyDataManager;
    }

    public static void injectAnalyticScreenHelper(WalletFragment walletFragment, AnalyticScreenHelper fromParams) {
        walletFragment.analyticScreenHelper = fromParams;
    }
}
