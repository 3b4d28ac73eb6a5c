/*
 * Drives a short sign-up screen: on attach it loads the cached company's password requirements and
 * builds the name, email and password fields from them, and on submit it creates the account and
 * then fetches consents with the returned id and token. The base presenter owns the form map, the
 * view, the disposables and the consent flow; this class fills that map and reads it back. All
 * work runs as RxJava 2 chains whose subscriptions go into the shared disposables. Saving consents
 * closes the screen first, and a received token triggers a logout that returns to login.
 */
package app.signup;

import app.account.AuthInfoHolder;
import app.account.SignUpField;
import app.company.CompanyRepository;
import app.errors.ErrorPresenter;
import app.logout.LifeWorksLogout;
import app.logout.ObservableExtensionsKt;
import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import user.UserDataManager;
import app.authentication.injection.MfaView;
import auth2.AuthRepository;
import mfa.MfaFlowRepository;
import termsofuse.data.ConsentRepository;
import terms.consent.ConsentManager;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.user.parameters.BasicProfileBody;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LimitedSignUpPresenter extends SignUpBasePresenter {
    /**
     * Supplies the cached company and, by that company's id, the password requirements used to
     * build the password field.
     */
    private final CompanyRepository companyDataManager;
    /**
     * Its value is sent as the last argument of the account-creation body.
     */
    private final UserSettingsFlags appInstallationHelper;
    /**
     * Used only when a user token arrives, to log out and route back to login.
     */
    private final LifeWorksLogout appLogout;

    @Inject
    public LimitedSignUpPresenter(
        final CompanyRepository companyDataManager,
        final UserSettingsFlags appInstallationHelper,
        final LifeWorksLogout appLogout,
        final AuthInfoHolder mfaLoginVerificationResultHolder,
        final UserDataManager userDataManager,
        final MfaFlowRepository mfaDataManager,
        final AuthRepository authDataManager,
        final ConsentRepository termsOfUseDataManager,
        final CompositeDisposable compositeDisposable,
        final ErrorPresenter errorHandler,
        final ConsentManager consentOutcomeHelper,
        final SharedPreferencesProvider sharedPreferenceProvider
    ) {
        // The base class gets its arguments before any null check below runs, so a null reaching
        // it fails there first, not with these parameter names.
        super(
            mfaLoginVerificationResultHolder,
            userDataManager,
            mfaDataManager,
            authDataManager,
            compositeDisposable,
            termsOfUseDataManager,
            consentOutcomeHelper,
            sharedPreferenceProvider,
            errorHandler
        );
        Intrinsics.checkNotNullParameter(companyDataManager, "companyDataManager");
        Intrinsics.checkNotNullParameter(appInstallationHelper, "appInstallationHelper");
        Intrinsics.checkNotNullParameter(appLogout, "appLogout");
        Intrinsics.checkNotNullParameter(mfaLoginVerificationResultHolder, "mfaLoginVerificationResultHolder");
        Intrinsics.checkNotNullParameter(userDataManager, "userDataManager");
        Intrinsics.checkNotNullParameter(mfaDataManager, "mfaDataManager");
        Intrinsics.checkNotNullParameter(authDataManager, "authDataManager");
        Intrinsics.checkNotNullParameter(termsOfUseDataManager, "termsOfUseDataManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(consentOutcomeHelper, "consentOutcomeHelper");
        Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
        this.companyDataManager = companyDataManager;
        this.appInstallationHelper = appInstallationHelper;
        this.appLogout = appLogout;
    }

    /**
     * Success path of account creation; a missing id or token in the response body throws a
     * NullPointerException, so fetchConsents only runs with both present.
     */
    private static final void onCreateAccountSuccess(final LimitedSignUpPresenter presenter, LifeWorksResponse<AuthInfo> response) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        String userId = response.getBody().getId();
        Intrinsics.checkNotNull(userId);
        String token = response.getBody().getToken();
        Intrinsics.checkNotNull(token);
        // Hands off to the base class's consent flow, which later comes back through saveConsents.
        presenter.fetchConsents(userId, token);
    }

    /**
     * Error path of account creation; the throwable goes to the base class's shared error
     * handling.
     */
    private static final void onCreateAccountError(final LimitedSignUpPresenter presenter, Throwable it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.handleLifeWorksError(it);
    }

    /**
     * The view may already be detached, so the result and close() are skipped when getView() is
     * null. handleNoUserData() still runs either way.
     */
    private void closeScreen() {
        handleNoUserData();

        MfaView view = getView();
        if (view != null) {
            view.hideMfaTimer();
            view.close();
        }
    }

    /**
     * flatMap step of onAttach: turns the cached company into the password-requirements request
     * for that company's id.
     */
    private static final SingleSource fetchPasswordRequirements(
        final LimitedSignUpPresenter presenter,
        Company it
    ) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.companyDataManager.fetchPasswordRequirements(it.getId());
    }

    /**
     * RxJava 2 does not allow map to return null, so a null body fails the chain and reaches
     * onPasswordRequirementsError instead of setupFields.
     */
    private static final List<PasswordRequirementItem> extractList(LifeWorksResponse<List<PasswordRequirementItem>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getBody();
    }

    /**
     * Runs once when onAttach subscribes, before any request result arrives; each view call is
     * skipped if the view is detached.
     */
    private static final void showLoading(final LimitedSignUpPresenter presenter, Disposable disposable) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        MfaView view = presenter.getView();
        if (view != null) {
            view.hideMfaHelp();
        }
        MfaView mfaView = presenter.getView();
        if (mfaView != null) {
            mfaView.showMfaError();
        }
    }

    /**
     * Runs for both outcomes of the request (one of list or th is null), before the success or
     * error consumer, so the MFA timer is shown ahead of the fields being set up or the notice
     * being shown.
     */
    private static final void hideLoading(final LimitedSignUpPresenter presenter, List<PasswordRequirementItem> list, Throwable th) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        MfaView view = presenter.getView();
        if (view != null) {
            view.showMfaTimer();
        }
    }

    /**
     * Success consumer of onAttach; the requirements list becomes part of the password field.
     */
    private static final void onPasswordRequirementsLoaded(final LimitedSignUpPresenter presenter, List<PasswordRequirementItem> it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.setupFields(it);
    }

    /**
     * Error consumer of onAttach; the fields are not built in this case, only the notice is shown.
     */
    private static final void onPasswordRequirementsError(final LimitedSignUpPresenter presenter, Throwable th) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        MfaView view = presenter.getView();
        if (view != null) {
            view.showMfaNotice();
        }
    }

    /**
     * Writes four fields into the base class's form map, asks the view for the next step, shows
     * the valid fields, then re-applies each name and email field's state.
     */
    private void setupFields(List<PasswordRequirementItem> passwordRequirementItemList) {
        // The map is the base class's own instance, so the entries put here are what navigateNext
        // and showValidFields read later.
        LinkedHashMap<SignUpField.FieldType, SignUpField> map = getSignUpFormFields();
        SignUpField.FieldType fieldType = SignUpField.FieldType.FIRST_NAME;
        // If a key is already present, LinkedHashMap replaces the value but keeps the key's
        // original position, so field order is set by first insertion.
        map.put(fieldType, new SignUpField.FirstNameField(null, false, 3, null));
        SignUpField.FieldType fieldType2 = SignUpField.FieldType.LAST_NAME;
        map.put(fieldType2, new SignUpField.LastNameField(null, false, 3, null));
        SignUpField.FieldType fieldType3 = SignUpField.FieldType.EMAIL;
        map.put(fieldType3, new SignUpField.EmailField(null, false, 3, null));
        SignUpField.FieldType fieldType4 = SignUpField.FieldType.PASSWORD;
        // Only the password field receives the loaded requirements list.
        map.put(fieldType4, new SignUpField.PasswordField(null, false, passwordRequirementItemList, 3, null));
        MfaView view = getView();
        if (view != null) {
            view.showMfaStepThree(SignUpField.FieldType.SECONDARY_EMAIL);
        }
        // Runs after all four fields are in the map, so it sees the complete form.
        showValidFields();

        // Re-apply the state of the prefilled name and email fields
        SignUpField signUpField = getSignUpFormFields().get(fieldType);
        // A missing entry yields null content; the true flag is passed for all three name and
        // email fields, while the password field is not re-applied.
        applyFieldState(fieldType, signUpField == null ? null : signUpField.getContent(), true);
        SignUpField signUpField2 = getSignUpFormFields().get(fieldType2);
        applyFieldState(fieldType2, signUpField2 == null ? null : signUpField2.getContent(), true);
        SignUpField signUpField3 = getSignUpFormFields().get(fieldType3);
        applyFieldState(fieldType3, signUpField3 != null ? signUpField3.getContent() : null, true);
    }

    /**
     * Reads the four form fields (any absent field becomes null) and sends them in one
     * account-creation request; the result continues in onCreateAccountSuccess or
     * onCreateAccountError.
     */
    @Override
    protected void navigateNext() {
        UserDataManager userDataManager = getUserDataManager();
        SignUpField firstNameField = getSignUpFormFields().get(SignUpField.FieldType.FIRST_NAME);
        String firstName = firstNameField == null ? null : firstNameField.getContent();
        SignUpField lastNameField = getSignUpFormFields().get(SignUpField.FieldType.LAST_NAME);
        String lastName = lastNameField == null ? null : lastNameField.getContent();
        SignUpField emailField = getSignUpFormFields().get(SignUpField.FieldType.EMAIL);
        String email = emailField == null ? null : emailField.getContent();
        SignUpField passwordField = getSignUpFormFields().get(SignUpField.FieldType.PASSWORD);
        // The body's other slots are null and Boolean.FALSE, and the last is
        // appInstallationHelper's value.
        Disposable disposable = userDataManager.createRenveLor(new BasicProfileBody(null, firstName, lastName, email, passwordField == null ? null : passwordField.getContent(), null, Boolean.FALSE, this.appInstallationHelper.getValue())).subscribe(
            new Consumer() {
                public final void accept(final Object obj) {
                    onCreateAccountSuccess(LimitedSignUpPresenter.this, (LifeWorksResponse) obj);
                }
            },
            new Consumer() {
                public final void accept(final Object obj) {
                    onCreateAccountError(LimitedSignUpPresenter.this, (Throwable) obj);
                }
            }
        );
        Intrinsics.checkNotNullExpressionValue(disposable, "userDataManager.createLi\u2026          }\n            )");
        // Adding the subscription to the shared disposables lets the base class dispose it with
        // the rest of the screen's work.
        ObservableExtensionsKt.addTo(disposable, getDisposables());
    }

    /**
     * Only checks the argument for null; the auth info is not otherwise used here.
     */
    @Override
    protected void onAuthInfoLoaded(AuthInfo authInfo) {
        Intrinsics.checkNotNullParameter(authInfo, "authInfo");
    }

    /**
     * Builds the password-requirements chain: cached company, then requirements by company id,
     * then the response body, with view updates on subscribe and on completion.
     */
    @Override
    public void onAttach() {
        Disposable disposable = companyDataManager.getCachedCompany()
            .flatMap(new Function() {
                @Override
                public final Object apply(final Object obj) {
                    return fetchPasswordRequirements(LimitedSignUpPresenter.this, (Company) obj);
                }
            })
            .map(
                new Function() {
                    @Override
                    public final Object apply(final Object obj) {
                        return extractList((LifeWorksResponse) obj);
                    }
                }
            )
            .doOnSubscribe(
                new Consumer() {
                    public final void accept(final Object obj) {
                        showLoading(LimitedSignUpPresenter.this, (Disposable) obj);
                    }
                }
            )
            .doOnEvent(
                new BiConsumer() {
                    // doOnEvent fires on success or error alike, so this view update cannot be
                    // skipped by a failed request.
                    @Override
                    public final void accept(final Object obj, final Object obj2) {
                        hideLoading(LimitedSignUpPresenter.this, (List) obj, (Throwable) obj2);
                    }
                }
            )
            .subscribe(
                new Consumer() {
                    public final void accept(final Object obj) {
                        onPasswordRequirementsLoaded(LimitedSignUpPresenter.this, (List) obj);
                    }
                },
                new Consumer() {
                    public final void accept(final Object obj) {
                        onPasswordRequirementsError(LimitedSignUpPresenter.this, (Throwable) obj);
                    }
                }
            );
        // The string is only the message used if the subscription is null.
        Intrinsics.checkNotNullExpressionValue(disposable, "companyDataManager.getCo\u2026          }\n            )");
        ObservableExtensionsKt.addTo(disposable, getDisposables());
    }

    /**
     * Closes the screen before delegating, so the view is already hidden and closed (if attached)
     * when the base class saves the consents.
     */
    @Override
    public void saveConsents(List<Consent> consentsUpdated) {
        Intrinsics.checkNotNullParameter(consentsUpdated, "consentsUpdated");
        closeScreen();
        super.saveConsents(consentsUpdated);
    }

    /**
     * Always reports the same singleton screen for analytics.
     */
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.RenveLorSignUp.INSTANCE;
    }

    /**
     * Logs out with no message shown, then routes back to login inside the logout callback.
     */
    @Override
    public void onUserTokenReceived(final String token) {
        this.appLogout.logout(LifeWorksLogout.LogoutMessage.NONE, "", new Function1<LifeWorksLogout, Unit>() {
            @Override
            public Unit invoke(final LifeWorksLogout logout) {
                Intrinsics.checkNotNullParameter(logout, "it");
                // A null token skips setRoute, but logoutToLogin still runs.
                if (token != null) {
                    logout.setRoute(token);
                }
                logout.logoutToLogin();
                return Unit.INSTANCE;
            }
        });
    }
}
