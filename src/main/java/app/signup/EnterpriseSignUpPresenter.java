/*
 * Drives the sign-up form for an enterprise single sign-on account. It fills the form map with
 * first name, last name and email fields and pre-fills them from the account given to
 * setEnterpriseSsoAccount. It then locks or unlocks each field according to the company's profile
 * editability map. When the flow advances, navigateNext sends the entered values as a profile
 * update, authorised by the account's user token, and passes the returned profile and its MFA data
 * to the inherited applySignUpResult. The account must be set before prepareFields or navigateNext
 * runs, because both read it without a null check.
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

public final class EnterpriseSignUpPresenter extends BaseSignUpPresenter {

    /**
     * Stays null until setEnterpriseSsoAccount is called; prepareFields and submitProfile
     * dereference it directly, so calling either one first throws a NullPointerException.
     */
    private SignUpFlow.EnterpriseSSOAccount enterpriseSsoAccount;

    @Inject
    public EnterpriseSignUpPresenter(AuthInfoHolder mfaLoginVerificationResultHolder,
            UserSettingsFlags appInstallationHelper, SessionSaver loggedInTerminalPointHelper,
            UserDataManager userDataManager, MfaFlowRepository mfaDataManager, AuthRepository authDataManager,
            ConsentRepository termsOfUseDataManager, CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler, ConsentManager consentOutcomeHelper,
            SharedPreferencesProvider sharedPreferenceProvider) {
        // The superclass takes the same eleven dependencies in a different order, with the
        // UserSettingsFlags and SessionSaver values first and the AuthInfoHolder third, so the
        // arguments are reordered here.
        super(appInstallationHelper, loggedInTerminalPointHelper, mfaLoginVerificationResultHolder, userDataManager,
                mfaDataManager, authDataManager, termsOfUseDataManager, compositeDisposable, errorHandler,
                consentOutcomeHelper, sharedPreferenceProvider);
    }

    @Override
    public void prepareFields() {
        // Fields go into the shared map from getSignUpFormFields; as a LinkedHashMap it keeps
        // first-insertion order, and putting a key that already exists replaces its field without
        // moving it.
        LinkedHashMap<SignUpField.FieldType, SignUpField> signUpFormFields = getSignUpFormFields();
        signUpFormFields.put(SignUpField.FieldType.FIRST_NAME, new SignUpField.FirstNameField(null, false, 3, null));
        signUpFormFields.put(SignUpField.FieldType.LAST_NAME, new SignUpField.LastNameField(null, false, 3, null));
        signUpFormFields.put(SignUpField.FieldType.EMAIL, new SignUpField.EmailField(null, false, 3, null));
        // No password or secondary email field is added to the map in this flow; instead an
        // attached view gets showMfaStepThree for each of those two field types, and each
        // getView() result is null-checked separately.
        MfaView view = getView();
        if (view != null) {
            view.showMfaStepThree(SignUpField.FieldType.PASSWORD);
        }
        MfaView secondaryEmailView = getView();
        if (secondaryEmailView != null) {
            secondaryEmailView.showMfaStepThree(SignUpField.FieldType.SECONDARY_EMAIL);
        }

        showValidFields();

        // Builds the editability lookup from the company's profile field editability data;
        // getCompany() must return a non-null company here.
        FieldVisibilityMap visibilityMap = FieldVisibilityMap.Companion.fromMap(
                enterpriseSsoAccount.getCompany().getProfileFieldEditability());

        // Names stay editable when the company allows it or when no value was supplied.
        String userFirstName = enterpriseSsoAccount.getUserFirstName();
        // Example: if the company locks FIRST_NAME and the account supplies "Ann", the flag is
        // false and Ann is shown locked; if the account supplies null or "", the flag turns true
        // so the user can type the name.
        applyFieldState(SignUpField.FieldType.FIRST_NAME, userFirstName,
                visibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.FIRST_NAME)
                        || userFirstName == null || userFirstName.length() == 0);
        String userLastName = enterpriseSsoAccount.getUserLastName();
        applyFieldState(SignUpField.FieldType.LAST_NAME, userLastName,
                visibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.LAST_NAME)
                        || userLastName == null || userLastName.length() == 0);
        // The email has no empty-value fallback: it is editable only when the company enables
        // EMAIL, so a locked email with no value stays empty.
        applyFieldState(SignUpField.FieldType.EMAIL, enterpriseSsoAccount.getUserEmail(),
                visibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.EMAIL));
    }

    /**
     * Collects the form contents into a profile update; a field missing from the map sends null
     * for that value instead of failing.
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

        // Only the names, the email and the value from getAppInstallationHelper().getValue() are
        // filled; every other position is null except the last, which is Boolean.FALSE, and no
        // password is sent.
        ProfileBody body = new ProfileBody(firstName, lastName, email, null, null, null, null, null, null, null, null,
                null, null, lwaVersion, null, null, null, Boolean.FALSE);

        // The account's user token authorises the request; on success the body is cast to Profile,
        // and its MFA data, the token, false, the company and the profile go to applySignUpResult,
        // while any error goes to handleLifeWorksError.
        Disposable disposable = userDataManager.putProfile(body, enterpriseSsoAccount.getUserToken())
                .subscribe(
                        response -> applySignUpResult(
                                enterpriseSsoAccount.getUserToken(), ((Profile) response.getBody()).getMfa(), false,
                                enterpriseSsoAccount.getCompany(), (Profile) response.getBody()
                        ),
                        e -> handleLifeWorksError(e)
                );
        // Adds the subscription to the presenter's disposables container, which ties the request's
        // lifetime to that container.
        ObservableExtensionsKt.addTo(disposable, getDisposables());
    }

    @Override
    protected void navigateNext() {
        // Advancing past the form submits it straight away; no check on the field contents happens
        // in this method.
        submitProfile();
    }

    @Override
    public void onUserTokenReceived(String userToken) {
        // The token argument is not read; the method only tells an attached view to show its MFA
        // retry state.
        MfaView view = getView();
        if (view != null) {
            view.showMfaRetry();
        }
    }

    /**
     * Provide the account whose values pre-populate the sign up fields.
     *
     * @param signUpFlow Account data of the enterprise SSO sign up flow.
     */
    public final void setEnterpriseSsoAccount(SignUpFlow.EnterpriseSSOAccount signUpFlow) {
        enterpriseSsoAccount = signUpFlow;
    }

    @Override
    public void onAttach() {
        // Attaching the view runs the inherited initialize().
        initialize();
    }
}
