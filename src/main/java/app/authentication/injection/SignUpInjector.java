/*
 * Static helpers that give a sign-up activity its presenter, three routers and a consent
 * repository. Each helper assigns exactly one public field of the activity and does no other work,
 * so the calls can run in any order. A repeated call overwrites the earlier value, and a null
 * argument is stored as is.
 */
package app.authentication.injection;

import com.lanmelix.android.authentication.mvp.views.SignUpActivity;
import com.lanmelix.android.authentication.routing.AuthenticationRouter;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.termsofuse.routing.TermsRouter;

import app.signup.SignUpBasePresenter;
import termsofuse.data.ConsentRepository;

public final class SignUpInjector {
    public static void injectAuthenticationRouter(SignUpActivity activity, AuthenticationRouter router) {
        activity.authenticationRouter = router;
    }

    public static void injectLoginRouter(SignUpActivity activity, LoginRouter router) {
        activity.loginRouter = router;
    }

    public static void injectMoreRouter(SignUpActivity activity, MoreRouter router) {
        activity.moreRouter = router;
    }

    public static void injectPresenter(SignUpActivity activity, SignUpBasePresenter presenter) {
        activity.signUpPresenter = presenter;
    }

    /**
     * Like the login injector, this method is named for a tracker, but here the ConsentRepository
     * goes into the field signUpDependency.
     */
    public static void injectTracker(SignUpActivity activity, ConsentRepository repository) {
        activity.signUpDependency = repository;
    }

    public static void injectTermsRouter(SignUpActivity activity, TermsRouter router) {
        activity.termsRouter = router;
    }
}
