/*
 * Declares the calls a presenter can make on the login screen. Most come in show and hide pairs,
 * for progress, errors, the password field, remember-me, social login, captcha, notices, warnings,
 * dialogs, timers, the user card, and the login methods and options. A few calls pass data into
 * the view: field error text, a map of login fields, user card details, or the data that starts an
 * MFA flow.
 */
package app.authentication.injection;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData;

import java.util.Map;

public interface LoginView extends MvpView {

    void showLoginProgress();

    /**
     * MfaView declares showMfaFlow with the same signature, so a class that implements both
     * interfaces satisfies both with a single method.
     */
    void showMfaFlow(MFAFlowData data);

    void hideLoginProgress();

    void showLoginError();

    void showUsernameError(String error);

    void showLoginSuccess();

    void hideLoginError();

    void showPasswordField();

    void hidePasswordField();

    void showForgotPassword();

    void hideForgotPassword();

    void showRememberMe();

    void showLoginContent();

    void hideRememberMe();

    void showSocialLogin();

    void hideSocialLogin();

    void showLoginHelp();

    void hideLoginHelp();

    void clearLoginFields();

    void showCaptcha();

    void close();

    void hideCaptcha();

    void showPasswordError(String error);

    void showLoginRetry();

    /**
     * The values are typed as Object, so the implementer must check or cast each entry before
     * using it.
     */
    void showLoginFields(Map<String, Object> fields);

    void showLoginNotice();

    void hideLoginNotice();

    void showLoginWarning();

    void hideLoginWarning();

    void showLoginDialog();

    void hideLoginDialog();

    void showLoginTimer();

    void hideLoginTimer();

    /**
     * The photo arrives as an ApiImage, so the view does its own loading and display of it, next
     * to the two name strings.
     */
    void showUserCard(String firstName, String lastName, ApiImage photo);

    void hideUserCard();

    void showLoginMethods();

    void hideLoginMethods();

    void showLoginOptions();

    void hideLoginOptions();
}
