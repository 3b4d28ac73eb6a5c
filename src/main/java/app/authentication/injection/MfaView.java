/*
 * Declares the calls a presenter can make on the multi-factor authentication screen. These cover
 * submitting, retrying, resending, locked and expired states, code-sent notices, help, timers,
 * dialogs and progress. Several calls take a SignUpField.FieldType, so the view can change what it
 * shows at each of the three steps, or for a method or option, based on that type. Other calls
 * pass a whole flow, a map of string fields, or a set of password requirements.
 */
package app.authentication.injection;

import app.account.PasswordRequirement;
import app.account.SignUpField;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData;

import java.util.Map;
import java.util.Set;

public interface MfaView extends MvpView {

    /**
     * Passes both the field type and a code string, so the view can show the challenge with the
     * code already known.
     */
    void showMfaChallengeWithCode(SignUpField.FieldType fieldType, String code);

    void showMfaSubmitting();

    void showMfaRetry();

    void showMfaResend();

    void showMfaFlow(MFAFlowData data);

    void hideMfaFlow();

    void showMfaError();

    void showMfaSuccess();

    void showMfaLocked();

    void showMfaExpired();

    void showMfaCodeSent();

    void hideMfaCodeSent();

    void showMfaInput();

    void showMfaStepOne(SignUpField.FieldType fieldType);

    void showMfaStepTwo(SignUpField.FieldType fieldType);

    void showMfaStepThree(SignUpField.FieldType fieldType);

    void showMfaHelp();

    void hideMfaHelp();

    void showMfaMethod(SignUpField.FieldType fieldType);

    void hideMfaMethod();

    void showMfaTimer();

    void showMfaOption(SignUpField.FieldType fieldType);

    void hideMfaTimer();

    void close();

    void showMfaProgress();

    void hideMfaProgress();

    /**
     * Both keys and values are strings here, while LoginView.showLoginFields takes Object values.
     */
    void showMfaFields(Map<String, String> fields);

    void showMfaOptions(Set<PasswordRequirement> options);

    void clearMfaInput();

    void showMfaNotice();

    void hideMfaNotice();

    void showMfaWarning();

    void hideMfaWarning();

    void showMfaDialog();

    void hideMfaDialog();

    void showMfaRetryPrompt();
}
