/*
 * Declares the display calls a presenter can make on the invitation-code screen: progress, error,
 * empty and content states, keyboard and input handling, enabling submit, showing an invalid-code
 * or success outcome, and opening sign-in.
 */
package app.authentication.injection;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

public interface InvitationCodeView extends MvpView {
    void showProgress();

    void showError();

    void showEmptyState();

    void hideProgress();

    void showContent();

    void navigateBack();

    void showKeyboard();

    void hideKeyboard();

    void dismissDialog();

    void clearInput();

    void close();

    void showMessage();

    void showRetry();

    void enableSubmit();

    void disableSubmit();

    void showInvalidCode();

    void showSuccess();

    void showSignInScreen();
}
