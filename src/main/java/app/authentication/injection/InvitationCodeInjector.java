/*
 * Static helpers that give an invitation-code activity its presenter and two routers by writing
 * each one into a field of the activity. Each method sets a single field and reads nothing, so the
 * calls can run in any order. Calling one again replaces the earlier value.
 */
package app.authentication.injection;

import com.lanmelix.android.authentication.mvp.views.InvitationCodeActivity;
import com.lanmelix.android.authentication.routing.LoginRouter;
import com.lanmelix.android.authentication.routing.SignUpRouter;

import app.signup.SignUpInvitationPresenter;

public final class InvitationCodeInjector {
    public static void injectPresenter(InvitationCodeActivity activity, SignUpInvitationPresenter presenter) {
        activity.invitationCodePresenter = presenter;
    }

    public static void injectLoginRouter(InvitationCodeActivity activity, LoginRouter router) {
        activity.loginRouter = router;
    }

    public static void injectSignUpRouter(InvitationCodeActivity activity, SignUpRouter router) {
        activity.signUpRouter = router;
    }
}
