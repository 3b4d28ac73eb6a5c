/*
 * Static helpers that hand a login activity its collaborators: the presenter, four routers and a
 * consent repository. Each method writes one argument into one activity field and does nothing
 * else. The class reads no state and checks nothing, so the calls can run in any order, and an
 * argument is stored as given. The activity lives in another package, so Java requires these
 * fields to be public for the assignments to compile.
 */
package app.authentication.injection;

import com.lanmelix.android.authentication.mvp.views.LoginActivity;
import com.lanmelix.android.authentication.routing.AuthenticationRouter;
import com.lanmelix.android.authentication.routing.SignUpRouter;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.termsofuse.routing.TermsRouter;

import app.signup.LoginPresenter;
import termsofuse.data.ConsentRepository;

public final class LoginInjector {
    public static void injectAuthenticationRouter(LoginActivity activity, AuthenticationRouter router) {
        activity.authenticationRouter = router;
    }

    public static void injectPresenter(LoginActivity activity, LoginPresenter presenter) {
        activity.loginPresenter = presenter;
    }

    public static void injectMoreRouter(LoginActivity activity, MoreRouter router) {
        activity.moreRouter = router;
    }

    public static void injectSignUpRouter(LoginActivity activity, SignUpRouter router) {
        activity.signUpRouter = router;
    }

    /**
     * The method name and the field name differ. The ConsentRepository argument is stored in the
     * field dataRequestTracker.
     */
    public static void injectTracker(LoginActivity activity, ConsentRepository repository) {
        activity.dataRequestTracker = repository;
    }

    public static void injectTermsRouter(LoginActivity activity, TermsRouter router) {
        activity.termsRouter = router;
    }
}
