/*
 * Static helpers that inject dependencies into an HwrWebFragment by assigning its fields directly:
 * a help provider for the modalities menu item, the router, and the presenter. Each call replaces
 * the earlier value.
 */
package com.lanmelix.android.hwr.mvp.views;

import com.lanmelix.android.lifehome.routing.EapRouter;

import galranor.LetUsHelpProvider;
import hwr.HwrPresenter;

public final class HwrSetters {

    public static void setInteractor(HwrWebFragment fragment, LetUsHelpProvider interactor) {
        fragment.mEapModalitiesMenuItemHelper = interactor;
    }

    public static void setRouter(HwrWebFragment fragment, EapRouter router) {
        fragment.mEapRouter = router;
    }

    public static void setNotifier(HwrWebFragment fragment, HwrPresenter notifier) {
        fragment.mPresenter = notifier;
    }
}
