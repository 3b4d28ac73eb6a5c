/*
 * Static helpers that give a pre-login activity its presenter, which is a LandingPresenter, and
 * its login and sign-up routers. Each helper assigns one public field and nothing else, so the
 * order of calls does not matter.
 */
package app.authentication.injection;

import com.lanmelix.android.authentication.mvp.views.PreLoginActivity;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.authentication.routing.SignUpRouter;

import app.signup.LandingPresenter;

public final class PreLoginInjector {
    public static void injectLoginRouter(PreLoginActivity activity, LoginRouter router) {
        activity.loginRouter = router;
    }

    public static void injectPresenter(PreLoginActivity activity, LandingPresenter presenter) {
        activity.preLoginPresenter = presenter;
    }

    public static void injectSignUpRouter(PreLoginActivity activity, SignUpRouter router) {
        activity.signUpRouter = router;
    }
}
