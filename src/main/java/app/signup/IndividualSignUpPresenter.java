/*
 * Drives the sign-up form for an individual account reached by code. It puts first name, last
 * name, email, secondary email and password fields into the form map, taking the secondary email's
 * required flag and the password requirements from the account given to setIndividualCodeAccount.
 * Values come from that account, and editability follows the company's profile editability map,
 * widened for names and narrowed for both emails when the account is a dependant. On navigateNext,
 * the form contents plus the account's used OTP and invitation code go out as a profile update
 * authorised by the user token, and the returned profile reaches applySignUpResult. The account
 * must be set before prepareFields or navigateNext runs.
 */
package app.signup;

import app.account.AuthInfoHolder;
import app.account.SessionSaver;
import app.account.SignUpField;
import auth2.AuthRepository;
import app.authentication.injection.MfaView;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import terms.consent.ConsentManager;
import app.errors.ErrorPresenter;
import app.logout.ObservableExtensionsKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.LinkedHashMap;
import javax.inject.Inject;
import mfa.MfaFlowRepository;
import app.prefs.SharedPreferencesProvider;
import app.profile.FieldVisibilityMap;
import app.settings.model.UserSettingsFlags;
import termsofuse.data.ConsentRepository;
import user.UserDataManager;

public final class IndividualSignUpPresenter extends BaseSignUpPresenter {

    /**
     * Null until setIndividualCodeAccount is called; prepareFields and submitProfile read it
     * without a null check.
     */
    private SignUpFlow.IndividualCodeAccount individualCodeAccount;

    @Inject
    public IndividualSignUpPresenter(AuthInfoHolder mfaLoginVerificationResultHolder,
            UserSettingsFlags appInstallationHelper, SessionSaver loggedInTerminalPointHelper,
            UserDataManager userDataManager, MfaFlowRepository mfaDataManager, AuthRepository authDataManager,
            ConsentRepository termsOfUseDataManager, CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler, ConsentManager consentOutcomeHelper,
            SharedPreferencesProvider sharedPreferenceProvider) {
        // The superclass takes the UserSettingsFlags and SessionSaver values before the
        // AuthInfoHolder, so the arguments are reordered here.
        super(appInstallationHelper, loggedInTerminalPointHelper, mfaLoginVerificationResultHolder, userDataManager,
                mfaDataManager, authDataManager, termsOfUseDataManager, compositeDisposable, errorHandler,
                consentOutcomeHelper, sharedPreferenceProvider);
    }

    @Override
    public void prepareFields() {
        // The map is a LinkedHashMap, so iteration follows first insertion: first name, last name,
        // email, secondary email, password; running prepareFields again replaces each field in
        // place.
        LinkedHashMap<SignUpField.FieldType, SignUpField> signUpFormFields = getSignUpFormFields();
        signUpFormFields.put(SignUpField.FieldType.FIRST_NAME, new SignUpField.FirstNameField(null, false, 3, null));
        signUpFormFields.put(SignUpField.FieldType.LAST_NAME, new SignUpField.LastNameField(null, false, 3, null));
        signUpFormFields.put(SignUpField.FieldType.EMAIL, new SignUpField.EmailField(null, false, 3, null));
        // This is the only field whose second argument comes from the account
        // (isSecondaryEmailMandatory()), and it passes 1 where the others pass 3.
        signUpFormFields.put(SignUpField.FieldType.SECONDARY_EMAIL, new SignUpField.SecondaryEmailField(
                null, individualCodeAccount.isSecondaryEmailMandatory(), 1, null));

        // The account's password requirements are handed to the field itself rather than checked
        // in this presenter.
        signUpFormFields.put(SignUpField.FieldType.PASSWORD, new SignUpField.PasswordField(
                null, false, individualCodeAccount.getPasswordRequirements(), 3, null));

        showValidFields();

        FieldVisibilityMap visibilityMap = FieldVisibilityMap.Companion.fromMap(
                individualCodeAccount.getCompany().getProfileFieldEditability());

        // Names stay editable for dependants, when the company allows it, or when no value was supplied.
        String userFirstName = individualCodeAccount.getUserFirstName();
        // Example: a dependant keeps an editable first name even when the company locks it and the
        // account supplies "Sam"; a non-dependant with the same lock and "Sam" gets false, but
        // null or "" turns the flag back to true.
        applyFieldState(
                SignUpField.FieldType.FIRST_NAME,
                userFirstName,
                individualCodeAccount.isDependantAccount()
                        || visibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.FIRST_NAME)
                        || userFirstName == null || userFirstName.length() == 0
        );
        String userLastName = individualCodeAccount.getUserLastName();
        applyFieldState(
                SignUpField.FieldType.LAST_NAME,
                userLastName,
                individualCodeAccount.isDependantAccount()
                        || visibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.LAST_NAME)
                        || userLastName == null || userLastName.length() == 0
        );
        // E-mail fields are never editable for dependants.
        applyFieldState(
                SignUpField.FieldType.EMAIL,
                individualCodeAccount.getUserEmail(),
                !individualCodeAccount.isDependantAccount()
                        && visibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.EMAIL)
        );
        // The secondary email follows the primary email's rule, keyed on SECONDARY_EMAIL_ADDRESS,
        // and likewise an empty value does not unlock it, unlike the names.
        applyFieldState(
                SignUpField.FieldType.SECONDARY_EMAIL,
                individualCodeAccount.getSecondaryEmail(),
                !individualCodeAccount.isDependantAccount()
                        && visibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.SECONDARY_EMAIL_ADDRESS)
        );
    }

    /**
     * Gathers the form contents and the account's codes into one profile update; a field missing
     * from the map sends null rather than failing.
     */
    private void submitProfile() {
        UserDataManager userDataManager = getUserDataManager();
        String lwaVersion = getAppInstallationHelper().getValue();
        SignUpField fNameField = getSignUpFormFields().get(SignUpField.FieldType.FIRST_NAME);
        String firstName = fNameField == null ? null : fNameField.getContent();
        SignUpField lNameField = getSignUpFormFields().get(SignUpField.FieldType.LAST_NAME);
        String lastName = lNameField == null ? null : lNameField.getContent();
        SignUpField emailField = getSignUpFormFields().get(SignUpField.FieldType.EMAIL);
        String email = emailField == null ? null : emailField.getContent();
        SignUpField passwordField = getSignUpFormFields().get(SignUpField.FieldType.PASSWORD);
        String password = passwordField == null ? null : passwordField.getContent();
        // The OTP and invitation code are taken from the account, not the form, so they are sent
        // exactly as they were when the account was set.
        String usedOtp = individualCodeAccount.getUsedOtp();
        String usedInvitationCode = individualCodeAccount.getUsedInvitationCode();
        SignUpField secondaryEmailField = getSignUpFormFields().get(SignUpField.FieldType.SECONDARY_EMAIL);
        String secondaryEmail = secondaryEmailField == null ? null : secondaryEmailField.getContent();

        // The bit mask marks which arguments keep their default values.
        ProfileBody body = new ProfileBody(firstName, lastName, email, null, password, null, null, null, null, null,
                null, null, null, lwaVersion, null, null, null, Boolean.FALSE, usedOtp, usedInvitationCode,
                secondaryEmail);

        // On success the body is cast to Profile, and its MFA data, the token, true, the company
        // and the profile go to applySignUpResult; the enterprise flow passes false in that
        // position, and errors go to handleLifeWorksError.
        Disposable disposable = userDataManager.putProfile(body, individualCodeAccount.getUserToken())
                .subscribe(
                        response -> applySignUpResult(
                                individualCodeAccount.getUserToken(),
                                ((Profile) response.getBody()).getMfa(),
                                true,
                                individualCodeAccount.getCompany(),
                                (Profile) response.getBody()
                        ),
                        e -> handleLifeWorksError(e)
                );
        // Adds the subscription to the presenter's disposables container, which ties the request's
        // lifetime to that container.
        ObservableExtensionsKt.addTo(disposable, getDisposables());
    }

    @Override
    protected void navigateNext() {
        // Advancing submits straight away; no check on the field contents happens in this method.
        submitProfile();
    }

    @Override
    public void onUserTokenReceived(String userToken) {
        // The token argument is not read; only an attached view is told to show its MFA retry
        // state.
        MfaView view = getView();
        if (view != null) {
            view.showMfaRetry();
        }
    }

    /**
     * Provide the account whose values pre-populate the sign up fields.
     *
     * @param signUpFlow Account data of the individual code sign up flow.
     */
    public final void setIndividualCodeAccount(SignUpFlow.IndividualCodeAccount signUpFlow) {
        // Replaces any earlier account; submitProfile reads the token, OTP and invitation code
        // from whichever account is set at that moment, while the form fields keep their values
        // from the last prepareFields run.
        individualCodeAccount = signUpFlow;
    }

    @Override
    public void onAttach() {
        // Attaching the view runs the inherited initialize().
        initialize();
    }
}
