/*
 * Turns failures into user-facing messages on a weakly held view. handleError logs every non-null
 * throwable with Timber. It then maps the code of the code-carrying throwable type to a string
 * resource, and uses the unknown-error string for anything else. showError delivers a message only
 * while a view is attached and still reachable. Until attachView is called, or after clearView,
 * errors are logged but show nothing.
 */
package app.errors;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public final class ErrorPresenter {

    /**
     * Held weakly so the presenter does not keep a view alive; null until attachView is called.
     */
    @Nullable
    private WeakReference<MvpView> view;

    @Inject
    public ErrorPresenter() {
        // Used by injection
    }

    public final void handleError(@Nullable Throwable error) {
        if (error == null) {
            return;
        }

        timber.log.Timber.Forest.e(error, "Error occurred, being handled in ErrorHandler");

        if (error instanceof LifeWorksThrowable) {
            handleErrorCode(((LifeWorksThrowable) error).getErrorCode());
        } else {
            showError(R.string.dictionary_api_error_unknown);
        }
    }

    /**
     * Codes not listed fall to the unknown-error message, while -31, -3 and -2 show nothing. For
     * example, -1031 shows the incorrect-password string and -5 shows the unknown-error string.
     */
    private void handleErrorCode(int errorCode) {
        switch (errorCode) {
            case -1000:
                showError(R.string.dictionary_api_error_user_not_found);
                break;
            case -1031:
                showError(R.string.activity_login_error_incorrect_password);
                break;
            case -1090:
                showError(R.string.dictionary_api_error_wallet_withdraw_max_failed_attempts);
                break;
            case -1092:
                showError(R.string.dictionary_email_required_error);
                break;
            case -31:
                // No message is shown for this code
                break;
            case -21:
                showError(R.string.dictionary_api_error_version_is_invalid);
                break;
            case -17:
                showError(R.string.dictionary_api_error_auth_user_network_permission_denied);
                break;
            case -15:
                showError(R.string.dictionary_api_error_auth_user_deactivated);
                break;
            case -11:
                showError(R.string.dictionary_api_error_auth_email_confirmation_required);
                break;
            case -8:
                showError(R.string.dictionary_api_error_auth_incorrect_email_or_password);
                break;
            case -7:
                showError(R.string.dictionary_api_error_auth_admin_confirmation_required);
                break;
            case -4:
                showError(R.string.dictionary_api_error_param_validation);
                break;
            case -3:
            case -2:
                // No message is shown for these codes
                break;
            default:
                showError(R.string.dictionary_api_error_unknown);
                break;
        }
    }

    private void showError(@StringRes int errorResId) {
        if (view != null) {
            MvpView view = this.view.get();
            if (view != null) {
                view.showMessage(errorResId);
            }
        }
    }

    public final void attachView(@NotNull MvpView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Clears the referent rather than the field, so showError later finds a reference whose get
     * returns null; attachView afterwards installs a fresh reference.
     */
    public final void clearView() {
        if (view != null) {
            view.clear();
        }
    }
}
