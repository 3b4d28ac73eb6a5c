/*
 * Gives an SSO web login activity its presenter by assigning one public field. It has no other
 * logic.
 */
package app.authentication.injection;

import com.lanmelix.android.authentication.mvp.views.SsoLoginWebActivity;

import app.signup.SsoLoginPresenter;

public final class SsoLoginWebInjector {
    public static void injectPresenter(SsoLoginWebActivity activity, SsoLoginPresenter presenter) {
        activity.ssoLoginWebPresenter = presenter;
    }
}
