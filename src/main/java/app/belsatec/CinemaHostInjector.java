/*
 * Writes router, repository and user dependencies into a BelsaTecPresenter through static methods
 * that assign its fields directly. There are no null checks and no required order of calls.
 */
package app.belsatec;

import cinemas.CinemaRepository;

import com.lanmelix.android.cinemas.routing.CinemaRouter;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;

import user.UserDataManager;

import store.data.StoreRepository;

/**
 * Static setters for the fields of BelsaTecPresenter. setWalletManager takes a
 * StoreRepository and assigns it to storeDataManager.
 */
public final class CinemaHostInjector {
    public static void setCinemaRouter(BelsaTecPresenter $this, CinemaRouter value) {
        $this.cinemaRouter = value;
    }

    public static void setCinemasDataManager(BelsaTecPresenter $this, CinemaRepository value) {
        $this.cinemasDataManager = value;
    }

    public static void setWalletManager(BelsaTecPresenter $this, StoreRepository value) {
        $this.storeDataManager = value;
    }

    /**
     * setTermsRouter fills the termsAndConditionsRouter field, and a repeated call replaces the
     * earlier router.
     */
    public static void setTermsRouter(BelsaTecPresenter $this, TermsAndConditionsRouter value) {
        $this.termsAndConditionsRouter = value;
    }

    public static void setUserDataManager(BelsaTecPresenter $this, UserDataManager value) {
        $this.userDataManager = value;
    }
}
