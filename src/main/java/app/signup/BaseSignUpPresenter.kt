/*
 * Drives the sign-up steps that follow a server reply for a new account. It checks the returned
 * sign-up state, stores the user data, decides whether MFA must follow, then loads consents. After
 * saveConsents stores them, continueFlow either requests the MFA flow with the kept response or
 * finishes by saving the session. The MFA decision and response live in two fields that saveState
 * and restoreState carry through a map, so they survive a recreated screen. Subclasses supply
 * prepareFields, which initialize calls, and pass their results to applySignUpResult.
 */
package app.signup

import app.account.AuthInfoHolder
import app.account.SessionSaver
import app.errors.ErrorPresenter
import app.prefs.SharedPreferencesProvider
import app.settings.model.UserSettingsFlags
import auth2.AuthRepository
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo
import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.core.StatusCodeMatcher
import com.lanmelix.android.lifeworksdata.mfa.responses.MFAResponse
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import io.reactivex.disposables.CompositeDisposable
import mfa.MfaFlowRepository
import model.UserData
import terms.consent.ConsentManager
import termsofuse.data.ConsentRepository
import user.UserDataManager

/**
 * saveState writes both fields under these keys and restoreState reads them back, so the two sides
 * must use the same strings.
 */
private const val SHOULD_GO_THROUGH_MFA_KEY = "shouldGoThroughMFA"

private const val MFA_RESPONSE_KEY = "mfaResponse"

abstract class BaseSignUpPresenter(
    protected val appInstallationHelper: UserSettingsFlags,
    private val loggedInTerminalPointHelper: SessionSaver,
    mfaLoginVerificationResultHolder: AuthInfoHolder,
    userDataManager: UserDataManager,
    mfaDataManager: MfaFlowRepository,
    authDataManager: AuthRepository,
    termsOfUseDataManager: ConsentRepository,
    compositeDisposable: CompositeDisposable,
    errorHandler: ErrorPresenter,
    consentOutcomeHelper: ConsentManager,
    sharedPreferenceProvider: SharedPreferencesProvider
) : SignUpBasePresenter(
    mfaLoginVerificationResultHolder,
    userDataManager,
    mfaDataManager,
    authDataManager,
    compositeDisposable,
    termsOfUseDataManager,
    consentOutcomeHelper,
    sharedPreferenceProvider,
    errorHandler
) {

    private var shouldGoThroughMfa: Boolean = false

    /**
     * MFA payload kept from the sign-up reply and passed to requestMfaFlow. When it is null, it is
     * left out of the saved state.
     */
    private var mfaResponse: MFAResponse? = null

    abstract fun prepareFields()

    fun initialize() {
        prepareFields()
    }

    protected fun applySignUpResult(
        userToken: String,
        response: MFAResponse?,
        mfaRequired: Boolean,
        company: Company,
        profile: Profile
    ) {
        // A profile whose sign-up state fails the matcher's check ends the flow here, before any
        // user data is stored or consents are fetched.
        if (!StatusCodeMatcher.INSTANCE.isNonZeroCode(profile.signupState)) {
            showErrorState()
            return
        }

        // User data must be set before the later steps, because continueFlow and completeSignIn
        // read userData.token and userData.profile.id.
        setUserData(UserData(userToken, company, profile))

        mfaResponse = response
        // MFA is skipped for sign-up state 103
        shouldGoThroughMfa = profile.signupState != 103 &&
                mfaRequired && StatusCodeMatcher.INSTANCE.matchesCode111(profile.signupState)

        // Consent loading comes last; the flow picks up again only in saveConsents, which then
        // calls continueFlow.
        fetchConsents(profile.id, userToken)
    }

    private fun continueFlow() {
        // Reads the decision made in applySignUpResult, or the value put back by restoreState.
        if (shouldGoThroughMfa) {
            requestMfaFlow(
                userData.token,
                userData.profile.id,
                mfaResponse
            )
        } else {
            completeSignIn()
        }
    }

    private fun completeSignIn() {
        handleNoUserData()
        loggedInTerminalPointHelper.saveSessionData(userData)
        view!!.showMfaResend()
    }

    override fun saveConsents(consentsUpdated: List<Consent>) {
        // When the stored profile's sign-up state matches the 103 check, no consents are saved and
        // the flow does not continue; the error state is shown instead.
        if (StatusCodeMatcher.INSTANCE.matchesCode103(userData.profile.signupState)) {
            showErrorState()
            return
        }
        // The base class saves the consents before the next step starts.
        super.saveConsents(consentsUpdated)
        continueFlow()
    }

    override fun onAuthInfoLoaded(authInfo: AuthInfo) {
        // User, token and company must all be non-null to set user data and finish sign-in. The
        // return inside the innermost let leaves the method, so the error state below runs only
        // when one of them is missing.
        authInfo.user?.let { profile ->
            authInfo.token?.let { token ->
                authInfo.company?.let { company ->
                    setUserData(UserData(token, company, profile))
                    completeSignIn()
                    return
                }
            }
        }
        showErrorState()
    }

    override fun restoreState(savedInstanceState: Map<String, Any>) {
        (savedInstanceState[SHOULD_GO_THROUGH_MFA_KEY] as? Boolean)?.also {
            shouldGoThroughMfa = it
        }
        savedInstanceState[MFA_RESPONSE_KEY]?.let {
            if (it is MFAResponse) {
                mfaResponse = it
            }
        }
    }

    /**
     * Writes this class's two fields first, then lets the base class add its own entries to the
     * same map and return it.
     */
    override fun saveState(outState: MutableMap<String, Any>): MutableMap<String, Any> {
        outState.put(SHOULD_GO_THROUGH_MFA_KEY, shouldGoThroughMfa)
        mfaResponse?.let {
            outState.put(MFA_RESPONSE_KEY, it)
        }
        return super.saveState(outState)
    }
}
