/*
 * Shared presenter logic for sign-up screens: it keeps the form's fields in an ordered map keyed
 * by field type, validates them, drives consent collection and MFA setup, and reports every
 * outcome to an MfaView. Subclasses supply navigateNext, onAuthInfoLoaded and onUserTokenReceived,
 * and submitSignUp either fetches consents or validates the form and then calls navigateNext.
 * Consent fetches and MFA requests are RxJava subscriptions held in one CompositeDisposable, which
 * submitSignUp clears first. User data and consent progress are kept in encrypted shared
 * preferences rather than in the state map: saveState writes them, restoreState reads them back
 * and clearSavedUserData erases them.
 */
package app.signup;

import app.account.AuthInfoHolder;
import app.account.SignUpField;

import android.content.SharedPreferences;

import auth2.AuthRepository;

import app.authentication.injection.MfaView;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData;
import com.lanmelix.android.lifeworksdata.mfa.responses.MFAResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;

import terms.consent.ConsentManager;
import terms.consent.ConsentResult;

import app.errors.ErrorPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.logout.ObservableExtensionsKt;
import app.logout.PreferencesKt;

import mfa.MfaFlowRepository;

import model.UserData;

import app.prefs.SharedPreferencesProvider;

import app.presenter.BasePresenter;

import termsofuse.data.ConsentRepository;

import app.text3.StringUtilsKt;

import user.UserDataManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignUpBasePresenter extends BasePresenter<MfaView> {

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Gson TypeToken subclass that names UserData as the target type. restoreState passes it to
     * PreferencesKt.getObject, so the stored entry is rebuilt as a UserData object.
     */
    public static final class SavedUserDataToken extends com.google.gson.reflect.TypeToken<UserData> {
        SavedUserDataToken() {
        }
    }

    private final AuthInfoHolder mfaVerificationResultHolder;
    private final MfaFlowRepository mfaDataManager;
    private final ConsentManager consentOutcomeHelper;
    private final SharedPreferencesProvider sharedPreferenceProvider;
    private final ConsentRepository termsOfUseDataManager;
    private final CompositeDisposable compositeDisposable;
    /**
     * Keeps insertion order, so showValidFields and validateSignUpForm visit fields in the order
     * they were added, and that order decides which invalid field gets focus.
     * updateEmptyFieldState removes an entry when its field is cleared.
     */
    private final LinkedHashMap<SignUpField.FieldType, SignUpField> signUpFormFields;
    private final UserDataManager userDataManager;
    /**
     * Set only through setUserData or restoreState. Reading it through getUserData before then
     * throws, which is why saveState checks the field directly.
     */
    protected UserData userData;

    static {
        new Companion(null);
    }

    public SignUpBasePresenter(AuthInfoHolder mfaLoginVerificationResultHolder, UserDataManager userDataManager, MfaFlowRepository mfaDataManager, AuthRepository authDataManager, CompositeDisposable compositeDisposable, ConsentRepository termsOfUseDataManager, ConsentManager consentOutcomeHelper, SharedPreferencesProvider sharedPreferenceProvider, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        this.mfaVerificationResultHolder = mfaLoginVerificationResultHolder;
        this.userDataManager = userDataManager;
        this.mfaDataManager = mfaDataManager;
        this.compositeDisposable = compositeDisposable;
        this.termsOfUseDataManager = termsOfUseDataManager;
        this.consentOutcomeHelper = consentOutcomeHelper;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.signUpFormFields = new LinkedHashMap<>();
    }

    protected abstract void navigateNext();

    protected abstract void onAuthInfoLoaded(AuthInfo authInfo);

    public abstract void onUserTokenReceived(String str);

    @Override // app.presenter.BasePresenter
    public void detachView() {
        // Dropping the cached auth info on detach means a later restoreAuthInfo finds null and
        // resets the form, unless the holder is set again in between.
        this.mfaVerificationResultHolder.setAuthInfo(null);
        super.detachView();
    }

    protected final LinkedHashMap<SignUpField.FieldType, SignUpField> getSignUpFormFields() {
        return this.signUpFormFields;
    }

    /**
     * With no user data yet, Kotlin's Intrinsics throws an UninitializedPropertyAccessException
     * naming userData, so the return null that follows is never reached.
     */
    protected final UserData getUserData() {
        UserData data = this.userData;
        if (data != null) {
            return data;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userData");
        return null;
    }

    protected final void setUserData(UserData userData) {
        Intrinsics.checkNotNullParameter(userData, "<set-?>");
        this.userData = userData;
    }

    protected final UserDataManager getUserDataManager() {
        return this.userDataManager;
    }

    protected final CompositeDisposable getDisposables() {
        return this.compositeDisposable;
    }

    protected final ConsentManager getConsentOutcomeHelper() {
        return this.consentOutcomeHelper;
    }

    /**
     * Lets subclasses show the error state; the view call happens only while a view is attached.
     */
    protected final void showErrorState() {
        MfaView mfaView = (MfaView) getView();
        if (mfaView != null) {
            mfaView.showMfaSuccess();
        }
    }

    /**
     * Example: an app error with code 37000 hides the MFA flow, shows the option for EMAIL, then
     * shows help. Code 500 takes the showMfaSuccess branch instead. A plain exception is not cast
     * and ends at the same showMfaSuccess fallback. Help is shown last in every case while a view
     * is attached.
     */
    protected final void handleLifeWorksError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        LifeWorksThrowable lifeWorksError = error instanceof LifeWorksThrowable ? (LifeWorksThrowable) error : null;
        boolean handled = false;
        if (lifeWorksError != null) {
            int errorCode = lifeWorksError.getErrorCode();
            if (errorCode != -1042 && errorCode != 37000) {
                MfaView view = (MfaView) getView();
                if (view != null) {
                    view.showMfaSuccess();
                    handled = true;
                }
            } else {
                // These error codes are reported against the e-mail field
                MfaView view = (MfaView) getView();
                if (view != null) {
                    view.hideMfaFlow();
                }
                MfaView view2 = (MfaView) getView();
                if (view2 != null) {
                    view2.showMfaOption(SignUpField.FieldType.EMAIL);
                    handled = true;
                }
            }
        }
        // Covers errors of any other type, and the case where no view was attached when the branch
        // ran; with no view attached this step does nothing either.
        if (!handled) {
            MfaView view3 = (MfaView) getView();
            if (view3 != null) {
                view3.showMfaSuccess();
            }
        }
        MfaView view4 = (MfaView) getView();
        if (view4 != null) {
            view4.showMfaHelp();
        }
    }

    /**
     * Used as the error path for MFA requests. It clears the sign-up flow held by the user data
     * manager, then hides progress and closes the view.
     */
    protected final void handleFatalError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.userDataManager.clearSignUpFlow();
        MfaView view = (MfaView) getView();
        if (view != null) {
            view.hideMfaProgress();
        }
        MfaView view2 = (MfaView) getView();
        if (view2 != null) {
            view2.close();
        }
    }

    protected final void handleNoUserData() {
        this.userDataManager.clearSignUpFlow();
        MfaView view = (MfaView) getView();
        if (view != null) {
            view.showMfaTimer();
        }
    }

    /**
     * Works in two passes: first the mandatory entries are copied into a new ordered map, then
     * each id is sent to showMfaStepOne. Ids therefore reach the view in the form's insertion
     * order, and optional fields are skipped.
     */
    protected final void showValidFields() {
        Map<SignUpField.FieldType, SignUpField> mandatoryFields = new LinkedHashMap<>();
        for (Map.Entry<SignUpField.FieldType, SignUpField> entry : this.signUpFormFields.entrySet()) {
            if (entry.getValue().isMandatory()) {
                mandatoryFields.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<SignUpField.FieldType, SignUpField> entry : mandatoryFields.entrySet()) {
            MfaView mfaView = (MfaView) getView();
            if (mfaView != null) {
                mfaView.showMfaStepOne(entry.getValue().getId());
            }
        }
    }

    public void saveConsents(List<Consent> consentsUpdated) {
        Intrinsics.checkNotNullParameter(consentsUpdated, "consentsUpdated");
        this.termsOfUseDataManager.cacheConsents(consentsUpdated);
    }

    public final void onConsentsRequested() {
        MfaView mfaView = (MfaView) getView();
        if (mfaView != null) {
            mfaView.showMfaCodeSent();
        }
    }

    /**
     * Example: if the helper still holds consents and nextConsent returns a bundle, USER_TOKEN and
     * USER_ID are added and the bundle goes to the view. A ConsentsUpdatedResult has its consents
     * cached, and any other result does nothing. When no consents are loaded, the list is fetched
     * first.
     */
    public final void submitConsent(String consentType, boolean[] consentUserPreferences, String userToken, String userId) {
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(consentUserPreferences, "consentUserPreferences");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (this.consentOutcomeHelper.hasConsents()) {
            ConsentResult result = this.consentOutcomeHelper.nextConsent(consentType, consentUserPreferences, userToken, userId);
            if (result instanceof ConsentResult.BundleResult) {
                MfaView mfaView = (MfaView) getView();
                if (mfaView != null) {
                    Map<String, String> map = ((ConsentResult.BundleResult) result).getBundle();
                    map.put("USER_TOKEN", userToken);
                    map.put("USER_ID", userId);
                    mfaView.showMfaFields(map);
                }
            } else if (result instanceof ConsentResult.ConsentsUpdatedResult) {
                saveConsents(((ConsentResult.ConsentsUpdatedResult) result).getConsents());
            }
        } else {
            fetchConsents(userId, userToken);
        }
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.SignUp.INSTANCE;
    }

    public final void showSignUpSuccess() {
        MfaView mfaView = (MfaView) getView();
        if (mfaView != null) {
            mfaView.hideMfaWarning();
        }
    }

    public final void showProgress() {
        MfaView mfaView = (MfaView) getView();
        if (mfaView != null) {
            mfaView.showMfaLocked();
        }
    }

    public final void resetAndShowForm() {
        this.mfaVerificationResultHolder.setAuthInfo(null);
        this.userDataManager.clearSignUpFlow();
        MfaView mfaView = (MfaView) getView();
        if (mfaView != null) {
            mfaView.hideMfaWarning();
        }
    }

    /**
     * Resumes the flow: cached auth info goes to the subclass through onAuthInfoLoaded; otherwise
     * the flow is cleared and the form is shown again.
     */
    public final void restoreAuthInfo() {
        AuthInfo authInfo = this.mfaVerificationResultHolder.getAuthInfo();
        if (authInfo != null) {
            onAuthInfoLoaded(authInfo);
        } else {
            resetAndShowForm();
        }
    }

    /**
     * The savedInstanceState map is never read; user data comes from encrypted preferences under
     * USER_DATA_RESTORE_KEY. A missing entry leaves any current userData unchanged. The consent
     * helper then restores its own progress from the same preferences.
     */
    public void restoreState(Map<String, ? extends Object> savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        SharedPreferences encryptedPrefs = this.sharedPreferenceProvider.getEncryptedPrefs();
        UserData restoredUserData = PreferencesKt.getObject(encryptedPrefs, "USER_DATA_RESTORE_KEY", new SavedUserDataToken());
        if (restoredUserData != null) {
            setUserData(restoredUserData);
        }
        this.consentOutcomeHelper.load(this.sharedPreferenceProvider.getEncryptedPrefs());
    }

    /**
     * MFA flow data goes to showMfaFlow, and any error takes handleFatalError, which clears the
     * flow and closes the view. The subscription joins the shared container, so the clear in
     * submitSignUp cancels it.
     */
    protected final void requestMfaFlow(String firstName, String resetPasswordPageId, MFAResponse challenge) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Disposable disposable = this.mfaDataManager.requestMfaSetup(firstName, resetPasswordPageId, challenge).subscribe(data -> onMfaFlowData(this, data), e -> onMfaFlowError(this, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "mfaDataManager.getMFAFlo…          }\n            )");
        ObservableExtensionsKt.addTo(disposable, compositeDisposable);
    }

    private static final void onMfaFlowData(SignUpBasePresenter this$0, MFAFlowData it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MfaView mfaView = (MfaView) this$0.getView();
        if (mfaView != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            mfaView.showMfaFlow(it);
        }
    }

    private static final void onMfaFlowError(SignUpBasePresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.handleFatalError(it);
    }

    /**
     * Expects an attached view, because getView() is used here without a null check. After showing
     * help, it resets the five field types in a fixed order.
     */
    public final void resetFormErrors() {
        getView().showMfaHelp();
        getView().showMfaMethod(SignUpField.FieldType.FIRST_NAME);
        getView().showMfaMethod(SignUpField.FieldType.LAST_NAME);
        getView().showMfaMethod(SignUpField.FieldType.EMAIL);
        getView().showMfaMethod(SignUpField.FieldType.PASSWORD);
        getView().showMfaMethod(SignUpField.FieldType.SECONDARY_EMAIL);
    }

    /**
     * apply updates the in-memory preferences at once and writes them to disk in the background.
     * The consent helper then clears its own entries.
     */
    public final void clearSavedUserData() {
        SharedPreferences.Editor editor = this.sharedPreferenceProvider.getEncryptedPrefs().edit();
        editor.remove("USER_DATA_RESTORE_KEY");
        editor.apply();
        this.consentOutcomeHelper.clearPreferences(this.sharedPreferenceProvider.getEncryptedPrefs());
    }

    /**
     * Retrying simply reruns the base presenter's onAttach.
     */
    public final void onRetry() {
        onAttach();
    }

    /**
     * Mirror of restoreState. The field is checked directly because getUserData would throw when
     * it is unset. outState is returned unchanged, since all state goes to encrypted preferences.
     */
    public Map<String, Object> saveState(Map<String, Object> outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        if (this.userData != null) {
            SharedPreferences encryptedPrefs = this.sharedPreferenceProvider.getEncryptedPrefs();
            PreferencesKt.putObject(encryptedPrefs, "USER_DATA_RESTORE_KEY", getUserData());
        }
        this.consentOutcomeHelper.save(this.sharedPreferenceProvider.getEncryptedPrefs());
        return outState;
    }

    /**
     * Example: an invalid empty value calls showMfaMethod, removes the field and calls
     * showMfaStepThree, after which showFieldValue does nothing because it ignores null or empty
     * text. An invalid non-empty value calls showMfaMethod and then has its value shown.
     */
    protected final void applyFieldState(SignUpField.FieldType signUpFieldId, String password, boolean validPassword) {
        Intrinsics.checkNotNullParameter(signUpFieldId, "signUpFieldId");
        updateEmptyFieldState(signUpFieldId, password, validPassword);
        showFieldValue(signUpFieldId, password, validPassword);
    }

    private final void updateEmptyFieldState(SignUpField.FieldType signUpFieldId, String password, boolean validPassword) {
        if (!validPassword) {
            MfaView mfaView = (MfaView) getView();
            if (mfaView != null) {
                mfaView.showMfaMethod(signUpFieldId);
            }
            // Removing the entry takes the field out of the map that updateSubmitButton and
            // validateSignUpForm scan, so an emptied field no longer counts as invalid there.
            if (password == null || password.length() == 0) {
                this.signUpFormFields.remove(signUpFieldId);
                MfaView mfaView2 = (MfaView) getView();
                if (mfaView2 != null) {
                    mfaView2.showMfaStepThree(signUpFieldId);
                }
            }
        }
    }

    private final void showFieldValue(SignUpField.FieldType fieldType, String password, boolean validPassword) {
        if (StringUtilsKt.isNotNullOrEmpty(password)) {
            MfaView mfaView = (MfaView) getView();
            if (mfaView != null) {
                Intrinsics.checkNotNull(password);
                mfaView.showMfaChallengeWithCode(fieldType, password);
            }
            if (!validPassword) {
                SignUpField field = this.signUpFormFields.get(fieldType);
                if (field != null) {
                    field.setValid(true);
                }
            }
        }
    }

    /**
     * Stores the new input, shows the requirements list for password fields, then rechecks the
     * submit state. A field type that is not in the map goes straight to that recheck.
     */
    public final void onFieldValueChanged(SignUpField.FieldType signUpFieldId, String content) {
        Intrinsics.checkNotNullParameter(signUpFieldId, "signUpFieldId");
        Intrinsics.checkNotNullParameter(content, "content");
        SignUpField field = this.signUpFormFields.get(signUpFieldId);
        if (field != null) {
            field.setInput(content);
            if (field instanceof SignUpField.PasswordField) {
                MfaView mfaView = (MfaView) getView();
                if (mfaView != null) {
                    mfaView.showMfaOptions(((SignUpField.PasswordField) field).getPasswordRequirements());
                }
            }
            MfaView mfaView2 = (MfaView) getView();
            if (mfaView2 != null) {
                mfaView2.showMfaStepTwo(field.getId());
            }
        }
        updateSubmitButton();
    }

    /**
     * Every field must be valid, and an empty map counts as valid. Example: with three fields
     * where the second is invalid, the scan stops at the second and showMfaExpired is called; with
     * all three valid, hideMfaCodeSent is called.
     */
    private final void updateSubmitButton() {
        Collection<SignUpField> fields = this.signUpFormFields.values();
        Intrinsics.checkNotNullExpressionValue(fields, "signUpFormFields.values");
        boolean allValid = true;
        if (!fields.isEmpty()) {
            Iterator<SignUpField> it = fields.iterator();
            while (it.hasNext()) {
                if (!it.next().isValid()) {
                    allValid = false;
                    break;
                }
            }
        }
        if (allValid) {
            MfaView mfaView = (MfaView) getView();
            if (mfaView != null) {
                mfaView.hideMfaCodeSent();
            }
        } else {
            MfaView mfaView2 = (MfaView) getView();
            if (mfaView2 != null) {
                mfaView2.showMfaExpired();
            }
        }
    }

    /**
     * Only an invalid field is passed on to notifyFieldState; a valid or absent field is ignored.
     */
    public final void validateField(SignUpField.FieldType signUpFieldId) {
        Intrinsics.checkNotNullParameter(signUpFieldId, "signUpFieldId");
        SignUpField field = this.signUpFormFields.get(signUpFieldId);
        if (field != null) {
            if (field.isValid()) {
                field = null;
            }
            if (field != null) {
                notifyFieldState(field);
            }
        }
    }

    /**
     * Clearing the container first disposes any pending consent or MFA subscriptions, so their
     * callbacks do not fire after resubmitting. The container stays usable for the fetch below.
     */
    public final void submitSignUp(boolean termsConsentUpdated) {
        this.compositeDisposable.clear();
        MfaView mfaView = (MfaView) getView();
        if (mfaView != null) {
            mfaView.showMfaWarning();
        }
        if (termsConsentUpdated) {
            // Requires userData to be set, because getUserData throws otherwise. An empty form
            // still reaches navigateNext, since validation passes on no fields.
            fetchConsents(getUserData().getProfile().getId(), getUserData().getToken());
        } else if (validateSignUpForm()) {
            navigateNext();
        }
    }

    /**
     * The response body is cast to a list and reduced to consents marked for sign-up that should
     * be shown. The result goes to onConsentsReceived together with the caller's token and id, and
     * any error goes to onConsentsError.
     */
    public final void fetchConsents(String userId, String userToken) {
        Intrinsics.checkNotNullParameter(userId, "id");
        Intrinsics.checkNotNullParameter(userToken, "token");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Disposable disposable = this.termsOfUseDataManager.fetchConsentList(userId, userToken).toObservable().map(response -> getResponseBody(response)).map(list -> filterSignUpConsents(list)).subscribe(list -> onConsentsReceived(this, userToken, userId, list), e -> onConsentsError(this, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "termsOfUseDataManager.ge…          }\n            )");
        ObservableExtensionsKt.addTo(disposable, compositeDisposable);
    }

    private static final List getResponseBody(LifeWorksResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (List) it.getBody();
    }

    /**
     * Keeps list order. Example: of three consents where only the first has signUp and
     * shouldBeShown both true, the result holds just that one.
     */
    private static final List filterSignUpConsents(List it) {
        List<Consent> signUpConsents = new ArrayList<>();
        for (Object item : it) {
            Consent consent = (Consent) item;
            if (consent.getSignUp() && consent.shouldBeShown()) {
                signUpConsents.add(consent);
            }
        }
        return signUpConsents;
    }

    private static final void onConsentsReceived(SignUpBasePresenter this$0, String userToken, String userId, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(userToken, "$token");
        Intrinsics.checkNotNullParameter(userId, "$id");
        // An empty filtered list is cached as it is, so no consent screen opens. Otherwise the
        // helper is started only while a view is attached, and the bundle it returns gains
        // USER_TOKEN and USER_ID before going to showMfaFields.
        if (it.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            this$0.saveConsents(it);
            return;
        }
        MfaView mfaView = (MfaView) this$0.getView();
        if (mfaView != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Map<String, String> bundle = this$0.getConsentOutcomeHelper().start(it).getBundle();
            bundle.put("USER_TOKEN", userToken);
            bundle.put("USER_ID", userId);
            mfaView.showMfaFields(bundle);
        }
    }

    private static final void onConsentsError(SignUpBasePresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MfaView mfaView = (MfaView) this$0.getView();
        if (mfaView != null) {
            mfaView.showMfaProgress();
        }
    }

    /**
     * Notifies each invalid field, passes the first one in insertion order to showMfaOption, then
     * shows help. Returns true only when no field is invalid, which includes an empty map.
     */
    private final boolean validateSignUpForm() {
        Collection<SignUpField> fields = this.signUpFormFields.values();
        Intrinsics.checkNotNullExpressionValue(fields, "signUpFormFields.values");
        List<SignUpField> invalidFields = new ArrayList<>();
        for (SignUpField field : fields) {
            if (!field.isValid()) {
                invalidFields.add(field);
            }
        }
        for (SignUpField field : invalidFields) {
            Intrinsics.checkNotNullExpressionValue(field, "it");
            notifyFieldState(field);
        }
        SignUpField signUpField = (SignUpField) kotlin.collections.CollectionsKt.firstOrNull(invalidFields);
        if (signUpField != null) {
            MfaView mfaView = (MfaView) getView();
            if (mfaView != null) {
                mfaView.showMfaOption(signUpField.getId());
            }
            MfaView mfaView2 = (MfaView) getView();
            if (mfaView2 != null) {
                mfaView2.showMfaHelp();
            }
        }
        return invalidFields.isEmpty();
    }

    /**
     * Chooses the view call by field subtype, and a field of any other subtype causes no call.
     * Email and secondary email fields pick between two calls according to flag 1.
     */
    private final void notifyFieldState(SignUpField field) {
        if (field instanceof SignUpField.FirstNameField) {
            MfaView mfaView = (MfaView) getView();
            if (mfaView != null) {
                mfaView.showMfaProgress();
            }
        } else if (field instanceof SignUpField.LastNameField) {
            MfaView mfaView2 = (MfaView) getView();
            if (mfaView2 != null) {
                mfaView2.clearMfaInput();
            }
        } else if (field instanceof SignUpField.EmailField) {
            if (field.hasFlag(1)) {
                MfaView mfaView3 = (MfaView) getView();
                if (mfaView3 != null) {
                    mfaView3.hideMfaMethod();
                }
            } else {
                MfaView mfaView4 = (MfaView) getView();
                if (mfaView4 != null) {
                    mfaView4.showMfaRetryPrompt();
                }
            }
        } else if (field instanceof SignUpField.SecondaryEmailField) {
            if (field.hasFlag(1)) {
                MfaView mfaView5 = (MfaView) getView();
                if (mfaView5 != null) {
                    mfaView5.hideMfaDialog();
                }
            } else {
                MfaView mfaView6 = (MfaView) getView();
                if (mfaView6 != null) {
                    mfaView6.showMfaInput();
                }
            }
        } else if (field instanceof SignUpField.PasswordField) {
            MfaView mfaView7 = (MfaView) getView();
            if (mfaView7 != null) {
                mfaView7.showMfaDialog();
            }
        }
    }
}
