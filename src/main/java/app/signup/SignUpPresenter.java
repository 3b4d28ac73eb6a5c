/*
 * Sign-up presenter for a flow that has no specific handling. On attach it reports a fatal error
 * naming the flow it received. Its auth-info, navigation and token callbacks do nothing.
 */
package app.signup;

import app.account.AuthInfoHolder;
import app.errors.ErrorPresenter;
import app.prefs.SharedPreferencesProvider;

import auth2.AuthRepository;

import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import mfa.MfaFlowRepository;

import kotlin.jvm.internal.Intrinsics;

import termsofuse.data.ConsentRepository;

import terms.consent.ConsentManager;

import user.UserDataManager;

/**
 * The constructor passes the same dependencies to SignUpBasePresenter in a different order:
 * compositeDisposable comes before termsOfUseDataManager, and errorHandler goes last.
 */
public final class SignUpPresenter extends SignUpBasePresenter {
    private SignUpFlow signUpFlow;

    @Inject
    public SignUpPresenter(AuthInfoHolder mfaLoginVerificationResultHolder,
            UserDataManager userDataManager,
            MfaFlowRepository mfaDataManager,
            AuthRepository authDataManager,
            ConsentRepository termsOfUseDataManager,
            CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler,
            ConsentManager consentOutcomeHelper,
            SharedPreferencesProvider sharedPreferenceProvider) {
        super(mfaLoginVerificationResultHolder,
                userDataManager,
                mfaDataManager,
                authDataManager,
                compositeDisposable,
                termsOfUseDataManager,
                consentOutcomeHelper,
                sharedPreferenceProvider,
                errorHandler);
    }

    /**
     * Must be called before onAttach; otherwise onAttach throws instead of reporting the error.
     */
    public final void setSignUpFlow(SignUpFlow signUpFlow) {
        this.signUpFlow = signUpFlow;
    }

    @Override
    public void onAttach() {
        SignUpFlow flow = this.signUpFlow;
        if (flow == null) {
            // When the flow was never set, this Kotlin intrinsic throws
            // UninitializedPropertyAccessException, so handleFatalError is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("signUpFlow");
            flow = null;
        }

        String message = "Unknown sign up presenter shown, got " + flow;
        // Runs on every attach with a set flow. The message includes the flow's string form to
        // identify it.
        handleFatalError(new Throwable(message));
    }

    @Override
    protected void onAuthInfoLoaded(AuthInfo authInfo) {
    }

    @Override
    protected void navigateNext() {

    }

    @Override
    public void onUserTokenReceived(String code) {

    }
}
