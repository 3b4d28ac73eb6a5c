/*
 * Gives a confirmation fragment its UserDataManager by writing the package-private
 * presenterDependency field directly, which works because both classes share this package.
 */
package com.lanmelix.android.checkout.mvp.views;

import checkout.presenter.CheckoutConfirmationPresenter;

import user.UserDataManager;

public final class ConfirmationInjector<T extends CheckoutConfirmationPresenter> {
    public static <T extends CheckoutConfirmationPresenter> void injectDependency(GenericConfirmationFragment<T> fragment,
                                                                                  UserDataManager userDataManager) {
        fragment.presenterDependency = userDataManager;
    }
}
