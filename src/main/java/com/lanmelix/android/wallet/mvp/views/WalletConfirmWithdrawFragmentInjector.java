/*
 * Static helpers that assign each of the fragment's three injectable fields directly on a given
 * instance, with the same effect as the fragment's setters; each call overwrites whatever was set
 * before.
 */
package com.lanmelix.android.wallet.mvp.views;

import com.lanmelix.android.wallet.routing.WalletRouter;

import user.UserDataManager;
import app.data.wallet.WalletRepository;

public final class WalletConfirmWithdrawFragmentInjector {
    public static void injectUserDataManager(final WalletConfirmWithdrawFragment afrag, final UserDataManager manager) {
        afrag.mUserDataManager = manager;
    }

    public static void injectWalletDataManager(final WalletConfirmWithdrawFragment afrag, final WalletRepository manager) {
        afrag.mWalletDataManager = manager;
    }

    public static void injectWalletRouter(final WalletConfirmWithdrawFragment afrag, final WalletRouter router) {
        afrag.mWalletRouter = router;
    }
}
