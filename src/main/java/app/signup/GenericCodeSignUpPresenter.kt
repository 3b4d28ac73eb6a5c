/*
 * Handles sign-up with a generic invitation code. It builds the form from a
 * SignUpFlow.GenericCodeAccount, submits a basic profile, and passes a complete reply to
 * applySignUpResult in the base class. setSignUpFlow must run before onAttach: onAttach calls
 * initialize, which calls prepareFields, and prepareFields reads the lateinit signUpFlow.
 * navigateNext sends the form values together with the flow's invitation code and one-time pin.
 * The reply's user, token and company then decide between going on and showing the error state,
 * and the subscription is added to disposables.
 */
package app.signup

import app.account.AuthInfoHolder
import app.account.SessionSaver
import app.account.SignUpField
import app.errors.ErrorPresenter
import io.reactivex.rxkotlin.addTo
import app.prefs.SharedPreferencesProvider
import app.profile.FieldVisibilityMap
import app.profile.FieldVisibilityMap.ProfileField
import app.settings.model.UserSettingsFlags
import auth2.AuthRepository
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow
import com.lanmelix.android.lifeworksdata.user.parameters.BasicProfileBody
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mfa.MfaFlowRepository
import terms.consent.ConsentManager
import termsofuse.data.ConsentRepository
import user.UserDataManager

class GenericCodeSignUpPresenter @Inject constructor (
    mfaLoginVerificationResultHolder: AuthInfoHolder,
    appInstallationHelper: UserSettingsFlags,
    userDataManager: UserDataManager,
    mfaDataManager: MfaFlowRepository,
    loggedInTerminalPointHelper: SessionSaver,
    authDataManager: AuthRepository,
    termsOfUseDataManager: ConsentRepository,
    compositeDisposable: CompositeDisposable,
    errorHandler: ErrorPresenter,
    consentOutcomeHelper: ConsentManager,
    sharedPreferenceProvider: SharedPreferencesProvider,
    ) : BaseSignUpPresenter (
    mfaLoginVerificationResultHolder = mfaLoginVerificationResultHolder,
    appInstallationHelper = appInstallationHelper,
    loggedInTerminalPointHelper = loggedInTerminalPointHelper,
    userDataManager = userDataManager,
    mfaDataManager = mfaDataManager,
    authDataManager = authDataManager,
    termsOfUseDataManager = termsOfUseDataManager,
    compositeDisposable = compositeDisposable,
    consentOutcomeHelper = consentOutcomeHelper,
    errorHandler = errorHandler,
    sharedPreferenceProvider = sharedPreferenceProvider
) {

    /**
     * Set only through setSignUpFlow. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signUpFlow : SignUpFlow.GenericCodeAccount

    fun setSignUpFlow(signUpFlow: SignUpFlow.GenericCodeAccount) {
        this.signUpFlow = signUpFlow
    }

    override fun onAttach() {
        initialize()
    }

    override fun onUserTokenReceived(userToken: String?) {
        view?.showMfaRetry()
    }

    override fun navigateNext() {
        submitSignUp()
    }

    private fun submitSignUp() {
        // Each form value is read with ?.content, so a field missing from signUpFormFields sends
        // null. recordTermsOfUse is false here because consents are loaded later, through
        // fetchConsents in applySignUpResult.
        userDataManager.createBasicProfile(
            BasicProfileBody(
                firstName = signUpFormFields[SignUpField.FieldType.FIRST_NAME]?.content,
                lastName = signUpFormFields[SignUpField.FieldType.LAST_NAME]?.content,
                email = signUpFormFields[SignUpField.FieldType.EMAIL]?.content,
                password = signUpFormFields[SignUpField.FieldType.PASSWORD]?.content,
                invitationCode = signUpFlow.usedInvitationCode,
                recordTermsOfUse = false,
                secondaryEmailAddress = signUpFormFields[SignUpField.FieldType.SECONDARY_EMAIL]?.content,
                locale = appInstallationHelper.value,
                oneTimePin = signUpFlow.usedOtp
            )
        )
            .subscribe({ response ->
                val profile = response.body.user?.copy(signupState = response.body.userSignupState)
                val userToken = response.body.token
                // Falls back to the flow's company when the reply has none.
                val company  = response.body.company ?: signUpFlow.company
                // All three values must be present. The profile takes its sign-up state from
                // response.body.userSignupState, not from the user object. mfaRequired is always
                // passed as true, so the final MFA decision rests on the sign-up state checks in
                // applySignUpResult.
                if (profile != null && userToken != null && company != null) {

                    applySignUpResult(
                        userToken = userToken,
                        response = response.body.mfa,
                        mfaRequired = true,
                        company = company,
                        profile = profile
                    )
                    return@subscribe
                }
                showErrorState()
            }, {
                // Request failures go to handleLifeWorksError rather than to showErrorState.
                handleLifeWorksError(it)
            })
            .addTo(disposables)
    }

    override fun prepareFields() {
        // Each field type gets a new field object, which replaces any earlier entry in
        // signUpFormFields under that key.
        signUpFormFields[SignUpField.FieldType.FIRST_NAME] = SignUpField.FirstNameField()
        signUpFormFields[SignUpField.FieldType.LAST_NAME] = SignUpField.LastNameField()
        signUpFormFields[SignUpField.FieldType.EMAIL] = SignUpField.EmailField()
        // Whether the secondary email is mandatory, and the password requirements, both come from
        // the sign-up flow.
        signUpFormFields[SignUpField.FieldType.SECONDARY_EMAIL] = SignUpField.SecondaryEmailField(
            SignUpField.FieldType.SECONDARY_EMAIL, signUpFlow.isSecondaryEmailMandatory
        )
        signUpFormFields[SignUpField.FieldType.PASSWORD] =
            SignUpField.PasswordField(SignUpField.FieldType.PASSWORD, true, signUpFlow.passwordRequirements)
        // Shows the fields once all five are in the map, before their prefilled values and enabled
        // states are applied.
        showValidFields()

        // The company's profile field editability settings decide which fields the user may
        // change.
        val fieldVisibilityMap =
            FieldVisibilityMap.fromMap(signUpFlow.company.profileFieldEditability)
        // First and last name stay editable when the company allows it or when the flow has no
        // value for them. For example, a null userFirstName leaves FIRST_NAME enabled even if the
        // company locks that field, so the user can still fill it in.
        applyFieldState(
            SignUpField.FieldType.FIRST_NAME,
            signUpFlow.userFirstName,
            fieldVisibilityMap.isFieldEnabled(ProfileField.FIRST_NAME) || signUpFlow.userFirstName.isNullOrEmpty()
        )
        applyFieldState(
            SignUpField.FieldType.LAST_NAME,
            signUpFlow.userLastName,
            fieldVisibilityMap.isFieldEnabled(ProfileField.LAST_NAME) || signUpFlow.userLastName.isNullOrEmpty()
        )
        // Email and secondary email have no such fallback: their enabled state depends only on the
        // company setting, even when the prefilled value is empty.
        applyFieldState(
            SignUpField.FieldType.EMAIL,
            signUpFlow.userEmail,
            fieldVisibilityMap.isFieldEnabled(ProfileField.EMAIL)
        )
        applyFieldState(
            SignUpField.FieldType.SECONDARY_EMAIL,
            signUpFlow.secondaryEmail,
            fieldVisibilityMap.isFieldEnabled(ProfileField.SECONDARY_EMAIL_ADDRESS)
        )
    }
}
