/*
 * Static setters that fill the presenter's four @Inject fields from outside its class. Until the
 * matching setter runs, the presenter's getters for logout, sign-up router and user data manager
 * throw an uninitialized-property exception.
 */
package renvelor.upsell;

import com.lanmelix.android.authentication.routing.SignUpRouter;
import com.lanmelix.android.more.routing.MoreRouter;

import user.UserDataManager;

import app.logout.LifeWorksLogout;

public final class UpsellPresenterInjector {
    public static void setLifeworksLogout(RenveLorUpsellPresenter instance, LifeWorksLogout param) {
        instance.lifeworksLogout = param;
    }

    public static void setMoreRouter(RenveLorUpsellPresenter instance, MoreRouter param) {
        instance.moreRouter = param;
    }

    public static void setSignUpRouter(RenveLorUpsellPresenter instance, SignUpRouter param) {
        instance.signUpRouter = param;
    }

    public static void setUserDataManager(RenveLorUpsellPresenter instance, UserDataManager param) {
        instance.userDataManager = param;
    }

}
