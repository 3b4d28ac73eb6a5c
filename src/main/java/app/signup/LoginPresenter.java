/*
 * Runs the login screen's flow. Email and password input, an external token or a final SSO URL is
 * turned into a login request, and the result either starts a session or is routed to MFA, SSO or
 * error states on the view. Typed input goes submitLogin → lookupEmailTenancy → continueLogin,
 * which ends in loginWithCredentials or checkSsoUser. An external token goes startLogin →
 * (optional logout) → lookupTenancyByToken → continueLogin → loginWithAuthToken. Every login
 * request runs through handleAuthRequest and then handleAuthInfo; a completed login saves the
 * session, loads the sign-up consents, and ends in handleConsents. Shared mutable state is
 * pendingToken, shouldShowAppIntro and the repository fields, which continueLogin reloads from
 * their providers; every subscription is added to the shared CompositeDisposable.
 */
package app.signup;

import android.net.Uri;

import app.account.AppIntroStore;
import app.account.AuthInfoHolder;
import app.account.PreviousEmailStore;
import app.account.SessionSaver;
import app.authentication.injection.LoginView;
import app.billing.EmailRequestBody;
import app.errors.ErrorPresenter;
import app.logout.LifeWorksLogout;
import app.logout.ObservableExtensionsKt;
import app.presenter.BasePresenter;
import app.sso.service.SingleSignOnInteractor;
import app.tenancy.data.TenancyRepository;
import app.text3.StringUtilsKt;
import appcore.AuthTokenStore;
import auth2.AuthRepository;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.authentication.mvp.views.LoginActivity;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.mfa.models.MFAFlowData;
import com.lanmelix.android.lifeworksdata.mfa.responses.MfaChallengeType;
import com.lanmelix.android.lifeworksdata.sso.responses.SingleSignOnInitialInfo;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.user.models.SignUpFlow;
import com.lanmelix.android.lifeworksdata.user.parameters.ResetPasswordBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import logtags.LogTags;

import user.UserDataManager;

import kotlin.Unit;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import mfa.MfaFlowRepository;

import terms.consent.ConsentManager;
import terms.consent.ConsentResult;

import termsofuse.data.ConsentRepository;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import validation.EmailValidator;

/**
 * Presenter for LoginView that hands its CompositeDisposable and ErrorPresenter to BasePresenter.
 * getView() can return null at any point, so every view call here is guarded and silently skipped
 * when no view is attached.
 */
public final class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * This field and the other non-final repository fields hold the instances in current use. The
     * constructor fills them first, and each continueLogin replaces them with what the matching
     * provider returns at that time.
     */
    private AuthRepository authDataManager;
    private final Provider<AuthRepository> authDataManagerProvider;
    private final AuthTokenStore authenticationUtils;
    private final AppIntroStore appIntroHelper;
    /**
     * Same instance that is passed to the superclass. Some chains are added here directly with
     * addTo and others through addDisposable, so both kinds share one container.
     */
    private final CompositeDisposable compositeDisposable;
    private final ConsentManager consentOutcomeHelper;
    private MfaFlowRepository mfaDataManager;
    private final Provider<MfaFlowRepository> mfaDataManagerProvider;
    /**
     * MFA screens store the AuthInfo in this holder. handleMfaSetupComplete and
     * handleMfaVerifyComplete read it from here, and detachView resets it to null.
     */
    private final AuthInfoHolder mfaLoginVerificationResultHolder;
    private final PreviousEmailStore loginPrefillHelper;
    /**
     * Set by startLogin and cleared by submitLogin. While it is non-null, continueLogin logs in with
     * it instead of email and password.
     */
    private String pendingToken;
    /**
     * Set by loadTermsOfUse from hasSeenIntro before the consent request is made. handleConsents
     * reads it only when no consents remain, to choose between hideLoginNotice and
     * hideLoginProgress.
     */
    private boolean shouldShowAppIntro;
    private SingleSignOnInteractor ssoDataManager;
    private final Provider<SingleSignOnInteractor> ssoDataManagerProvider;
    private final TenancyRepository tenancyDataManager;
    private ConsentRepository termsOfUseDataManager;
    private final Provider<ConsentRepository> termsOfUseDataManagerProvider;
    private final LifeWorksLogout lifeworksLogout;
    private final SessionSaver loggedInTerminalPointHelper;
    private UserDataManager userDataManager;
    private final Provider<UserDataManager> userDataManagerProvider;

    /**
     * Each argument is checked through Intrinsics, which throws on null, so a missing dependency
     * fails at construction. Each provider is then resolved once, so the repository fields can be
     * used before any login starts.
     */
    @Inject
    public LoginPresenter(Provider<AuthRepository> authDataManagerProvider, Provider<UserDataManager> userDataManagerProvider, Provider<SingleSignOnInteractor> ssoDataManagerProvider, AuthTokenStore authenticationUtils, TenancyRepository tenancyDataManager, AppIntroStore appIntroHelper, PreviousEmailStore loginPrefillHelper, LifeWorksLogout lifeworksLogout, Provider<MfaFlowRepository> mfaDataManagerProvider, AuthInfoHolder mfaLoginVerificationResultHolder, SessionSaver loggedInTerminalPointHelper, Provider<ConsentRepository> termsOfUseDataManagerProvider, ErrorPresenter errorHandler, CompositeDisposable compositeDisposable, ConsentManager consentOutcomeHelper) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(authDataManagerProvider, "authDataManagerProvider");
        Intrinsics.checkNotNullParameter(userDataManagerProvider, "userDataManagerProvider");
        Intrinsics.checkNotNullParameter(ssoDataManagerProvider, "ssoDataManagerProvider");
        Intrinsics.checkNotNullParameter(authenticationUtils, "authenticationUtils");
        Intrinsics.checkNotNullParameter(tenancyDataManager, "tenancyDataManager");
        Intrinsics.checkNotNullParameter(appIntroHelper, "appIntroHelper");
        Intrinsics.checkNotNullParameter(loginPrefillHelper, "loginPrefillHelper");
        Intrinsics.checkNotNullParameter(lifeworksLogout, "lifeworksLogout");
        Intrinsics.checkNotNullParameter(mfaDataManagerProvider, "mfaDataManagerProvider");
        Intrinsics.checkNotNullParameter(mfaLoginVerificationResultHolder, "mfaLoginVerificationResultHolder");
        Intrinsics.checkNotNullParameter(loggedInTerminalPointHelper, "loggedInTerminalPointHelper");
        Intrinsics.checkNotNullParameter(termsOfUseDataManagerProvider, "termsOfUseDataManagerProvider");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(consentOutcomeHelper, "consentOutcomeHelper");
        this.authDataManagerProvider = authDataManagerProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.ssoDataManagerProvider = ssoDataManagerProvider;
        this.authenticationUtils = authenticationUtils;
        this.tenancyDataManager = tenancyDataManager;
        this.appIntroHelper = appIntroHelper;
        this.loginPrefillHelper = loginPrefillHelper;
        this.lifeworksLogout = lifeworksLogout;
        this.mfaDataManagerProvider = mfaDataManagerProvider;
        this.mfaLoginVerificationResultHolder = mfaLoginVerificationResultHolder;
        this.loggedInTerminalPointHelper = loggedInTerminalPointHelper;
        this.termsOfUseDataManagerProvider = termsOfUseDataManagerProvider;
        this.compositeDisposable = compositeDisposable;
        this.consentOutcomeHelper = consentOutcomeHelper;
        // These first get() results are used until continueLogin runs. handleFinalUrl and
        // requestPasswordReset can run before that and so use these instances.
        this.authDataManager = (AuthRepository) authDataManagerProvider.get();
        this.userDataManager = userDataManagerProvider.get();
        this.ssoDataManager = (SingleSignOnInteractor) ssoDataManagerProvider.get();
        this.mfaDataManager = (MfaFlowRepository) mfaDataManagerProvider.get();
        this.termsOfUseDataManager = (ConsentRepository) termsOfUseDataManagerProvider.get();
    }

    /**
     * Common failure exit: clears the login fields, then hands the throwable to showFailure from
     * BasePresenter. Field clearing still happens even when no view is attached at that moment.
     */
    private final void showError(Throwable error) {
        LoginView view2 = getView();
        if (view2 != null) {
            view2.clearLoginFields();
        }
        showFailure(error);
    }

    /**
     * Runs when the request is subscribed, before any response arrives, so the login content is
     * shown while the request is in flight.
     */
    private static final void onAuthSubscribe$lambda$1(LoginPresenter this$0, Disposable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginView view = this$0.getView();
        if (view != null) {
            view.showLoginContent();
        }
    }

    /**
     * Shared pipeline for email, one-time-token and final-URL logins. A success passes the
     * response's AuthInfo to handleAuthInfo. A failure clears the fields, optionally shows the
     * login progress, and then lets handleLoginError choose the outcome. Only loginWithAuthToken
     * passes true for showProgressOnError.
     */
    private final void handleAuthRequest(Single<LifeWorksResponse<AuthInfo>> request, boolean showProgressOnError) {
        LoginView view = getView();
        if (view != null) {
            view.hideSocialLogin();
        }
        addDisposable(request.doOnSubscribe(disposable -> onAuthSubscribe$lambda$1(this, disposable)).subscribe(response -> onAuthSuccess$lambda$2(this, response), e -> onAuthError$lambda$3(this, showProgressOnError, e)));
    }

    /**
     * component1() is the Kotlin destructuring accessor; here its value is cast to the AuthInfo of
     * the login response.
     */
    private static final void onAuthSuccess$lambda$2(LoginPresenter this$0, LifeWorksResponse it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleAuthInfo((AuthInfo) it.component1());
    }

    /**
     * The order is fixed: the fields are cleared, then the progress is shown when the flag asks
     * for it, and only then is the error classified. So the view is reset even for error codes
     * that lead on to MFA.
     */
    private static final void onAuthError$lambda$3(LoginPresenter this$0, boolean showProgressOnError, Throwable e) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
        LoginView view = this$0.getView();
        if (view != null) {
            view.clearLoginFields();
        }
        if (showProgressOnError) {
            LoginView view2 = this$0.getView();
            if (view2 != null) {
                view2.showLoginProgress();
            }
        }
        this$0.handleLoginError(e);
    }

    /**
     * Reached only from continueLogin, when no pendingToken is set and the password is non-null.
     */
    private final void loginWithCredentials(String email, String password) {
        Intrinsics.checkNotNullExpressionValue(this.authDataManager, "authDataManager");
        handleAuthRequest(this.authDataManager.loginWithEmail(email, password), false);
    }

    /**
     * Passes true so that a failed token login also calls showLoginProgress before the error is
     * routed.
     */
    private final void loginWithAuthToken(String token) {
        handleAuthRequest(this.authDataManager.loginWithOneTimeToken(token), true);
    }

    /**
     * The last path segment of the URL is used as a one-time login token; a URL whose path ends in
     * /done/abc123 yields abc123. A null or empty segment skips the request and reports a
     * token-extraction failure through showError. Unlike startLogin, there is no logout, no
     * tenancy lookup and no pendingToken here, and showProgressOnError is false.
     */
    public final void handleFinalUrl(String finalUrl) {
        Intrinsics.checkNotNullParameter(finalUrl, "finalUrl");
        String token = Uri.parse(finalUrl).getLastPathSegment();
        if (StringUtilsKt.isNotNullOrEmpty(token)) {
            AuthRepository repository = this.authDataManager;
            Intrinsics.checkNotNull(token);
            handleAuthRequest(repository.loginWithOneTimeToken(token), false);
            return;
        }
        showError(new Throwable("Token extraction from URL failed"));
    }

    /**
     * Branches on getUserSignupState. State 50 stores an EnterpriseSSOAccount sign-up flow and
     * calls showLoginError. State 103 only hides the password field. Any other state saves the
     * session and loads consents. Both the login response path and the MFA completion methods end
     * up here.
     */
    private final void handleAuthInfo(AuthInfo authInfo) {
        switch (authInfo.getUserSignupState()) {
            case 50:
                // Company, user and token must be present in this branch: checkNotNull throws a
                // NullPointerException when one is missing. First name, last name and email may
                // each be null and are passed through as they are.
                UserDataManager userDataManager2 = this.userDataManager;
                Company company = authInfo.getCompany();
                Intrinsics.checkNotNull(company);
                Profile user = authInfo.getUser();
                Intrinsics.checkNotNull(user);
                String id = user.getId();
                String token = authInfo.getToken();
                Intrinsics.checkNotNull(token);
                Profile user2 = authInfo.getUser();
                String firstName = user2 == null ? null : user2.getFirstName();
                Profile user3 = authInfo.getUser();
                String lastName = user3 == null ? null : user3.getLastName();
                Profile user4 = authInfo.getUser();
                userDataManager2.setSignUpFlow(new SignUpFlow.EnterpriseSSOAccount(token, company, id, firstName, lastName, user4 == null ? null : user4.getEmail()));
                LoginView view = getView();
                if (view != null) {
                    view.showLoginError();
                    return;
                }
                return;
            case 103:
                LoginView view2 = getView();
                if (view2 != null) {
                    view2.hidePasswordField();
                    return;
                }
                return;
            default:
                // The default branch also needs the token, company and user to be non-null. When
                // one of them is null, Intrinsics.checkNotNull throws before saveSession runs.
                SessionSaver sessionSaver = this.loggedInTerminalPointHelper;
                String token2 = authInfo.getToken();
                Intrinsics.checkNotNull(token2);
                Company company2 = authInfo.getCompany();
                Intrinsics.checkNotNull(company2);
                Profile user5 = authInfo.getUser();
                Intrinsics.checkNotNull(user5);
                sessionSaver.saveSession(token2, company2, user5);
                Profile user6 = authInfo.getUser();
                Intrinsics.checkNotNull(user6);
                // Consents are requested with this user's id only after the session has been
                // stored.
                loadTermsOfUse(user6);
                return;
        }
    }

    /**
     * Both outcomes clear the fields first. A successful reset then calls showCaptcha, and a
     * failed one calls hideRememberMe.
     */
    private final void onPasswordResetResult(boolean success) {
        LoginView view = getView();
        if (view != null) {
            view.clearLoginFields();
        }
        if (success) {
            LoginView view2 = getView();
            if (view2 != null) {
                view2.showCaptcha();
                return;
            }
            return;
        }
        LoginView view3 = getView();
        if (view3 != null) {
            view3.hideRememberMe();
        }
    }

    /**
     * Called from the logout callback built in startLogin, so the tenancy lookup by token starts
     * only after logout has finished.
     */
    public static final void startLogin$lambda$4$lambda$0(LoginPresenter this$0, String externalToken) {
        this$0.lookupTenancyByToken(externalToken);
    }

    /**
     * shouldShowAppIntro is assigned before the request starts, so handleConsents sees the right
     * value whether the consent list loads or fails.
     */
    private final void loadTermsOfUse(Profile profile) {
        this.shouldShowAppIntro = this.appIntroHelper.hasSeenIntro(profile);
        ConsentRepository consentRepository = this.termsOfUseDataManager;
        Intrinsics.checkNotNullExpressionValue(consentRepository, "termsOfUseDataManager");
        // The chain unwraps the response body, then keeps only the sign-up consents that should be
        // shown.
        Disposable disposable = consentRepository.getConsentList(profile.getId()).map(response -> loadTermsOfUse$lambda$7(response)).map(list -> loadTermsOfUse$lambda$8(list)).subscribe(list -> onConsentsLoaded$lambda$11(this, list), e -> onConsentsError$lambda$12(this, e));
        Intrinsics.checkNotNullExpressionValue(disposable, "termsOfUseDataManager.ge…          }\n            )");
        ObservableExtensionsKt.addTo(disposable, this.compositeDisposable);
    }

    /**
     * Takes the response body and casts it to a list, which the next map step filters.
     */
    private static final List loadTermsOfUse$lambda$7(LifeWorksResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (List) it.getBody();
    }

    /**
     * Keeps, in their original order, only the consents for which both getSignUp() and
     * shouldBeShown() are true. For [sign-up and shown, sign-up but not shown, shown but not
     * sign-up], only the first is kept. An empty result sends handleConsents down its no-consent
     * path.
     */
    private static final List loadTermsOfUse$lambda$8(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List signupConsent = new ArrayList<>();
        for (Object item : it) {
            Consent consent = (Consent) item;
            if (consent.getSignUp() && consent.shouldBeShown()) {
                signupConsent.add(item);
            }
        }
        return signupConsent;
    }

    /**
     * Continues a login once the tenancy lookup has succeeded. It asks lifeworksLogout to refresh
     * dependencies, reloads every repository field from its provider, and then starts exactly one
     * login: a token login, a credentials login, or an SSO check.
     */
    private final void continueLogin(String email, String password) {
        // The refresh has to happen before the provider reads below, so that the reloaded fields
        // come from the refreshed providers.
        this.lifeworksLogout.refreshDependencies();
        this.authDataManager = this.authDataManagerProvider.get();
        this.userDataManager = this.userDataManagerProvider.get();
        this.ssoDataManager = this.ssoDataManagerProvider.get();
        this.mfaDataManager = this.mfaDataManagerProvider.get();
        this.termsOfUseDataManager = this.termsOfUseDataManagerProvider.get();
        // A pending token wins over email and password. submitLogin clears it, so only the
        // continueLogin that follows startLogin takes the token path.
        String token = this.pendingToken;
        // unit only records whether the token branch ran; null means the email path is taken.
        Unit unit;
        if (token == null) {
            unit = null;
        } else {
            loginWithAuthToken(token);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // A null password comes from submitLogin when the password field is hidden. The email
            // is then checked for SSO instead of being used for a credentials login.
            if (password == null) {
                checkSsoUser(email);
            } else {
                this.loginWithCredentials(email, password);
            }
        }
    }

    /**
     * Handles the MFA data returned for a login that needs MFA. The fields are cleared first.
     * MFA_SETUP then opens the MFA flow with the full data, and MFA_VERIFY passes only the data's
     * token to showUsernameError. Any other challenge type leaves the view as it is.
     */
    private static final void handleMfaRequired$lambda$9(LoginPresenter this$0, MFAFlowData it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginView view = this$0.getView();
        if (view != null) {
            view.clearLoginFields();
        }
        switch (WhenMappings.$EnumSwitchMapping$1[it.getChallengeType().ordinal()]) {
            case 1:
                LoginView view2 = this$0.getView();
                if (view2 != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    view2.showMfaFlow(it);
                    return;
                }
                return;
            case 2:
                LoginView view3 = this$0.getView();
                if (view3 != null) {
                    view3.showUsernameError(it.getToken());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * A failed MFA request goes through showError, which clears the fields and reports the
     * failure.
     */
    private static final void onMfaError$lambda$10(LoginPresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.showError(it);
    }

    /**
     * The login failure itself is what gets passed to requestMfaAuth. The only caller is
     * handleLoginError, for error code -33.
     */
    private final void handleMfaRequired(LifeWorksThrowable throwable) {
        addDisposable(this.mfaDataManager.requestMfaAuth(throwable).subscribe(data -> handleMfaRequired$lambda$9(this, data), e -> onMfaError$lambda$10(this, e)));
    }

    /**
     * The filtered sign-up consents go straight to handleConsents.
     */
    private static final void onConsentsLoaded$lambda$11(LoginPresenter this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.handleConsents(it);
    }

    /**
     * A failed consent request is logged and then treated as an empty list, so the login still
     * reaches the end of the no-consent path.
     */
    private static final void onConsentsError$lambda$12(LoginPresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Logger.error(LogTags.CONSENT, "Consent list API call returned an error");
        this$0.handleConsents(CollectionsKt.emptyList());
    }

    /**
     * Used when the SSO lookup fails with HTTP 404 or 400. It clears the fields, offers
     * forgot-password, and hides the login options.
     */
    private final void showAccountNotFound() {
        LoginView view = getView();
        if (view != null) {
            view.clearLoginFields();
        }
        LoginView view2 = getView();
        if (view2 != null) {
            view2.showForgotPassword();
        }
        LoginView view3 = getView();
        if (view3 != null) {
            view3.hideLoginOptions();
        }
    }

    /**
     * The login URL, system name and company image all come from the SingleSignOnInitialInfo
     * returned by the SSO lookup.
     */
    private final void showSsoLogin(String loginUrl, String systemName, ApiImage companyImage) {
        LoginView view = getView();
        if (view != null) {
            view.clearLoginFields();
        }
        LoginView view2 = getView();
        if (view2 != null) {
            view2.showUserCard(loginUrl, systemName, companyImage);
        }
    }

    private static final void checkSsoUser$lambda$14(LoginPresenter this$0, SingleSignOnInitialInfo singleSignOnInitialInfo) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(singleSignOnInitialInfo, "singleSignOnInitialInfo");
        this$0.showSsoLogin(singleSignOnInitialInfo.getLoginUrl(), singleSignOnInitialInfo.getLoginSystemName(), singleSignOnInitialInfo.getCompanyImage());
    }

    /**
     * A CancellationException is ignored with no view change. Any other error is read as a
     * LifeWorksThrowable: HTTP 404 or 400 shows account-not-found, and other codes go to
     * showError.
     */
    private static final void checkSsoUser$lambda$15(LoginPresenter this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (!(throwable instanceof CancellationException)) {
            LifeWorksThrowable lifeWorksThrowable = (LifeWorksThrowable) throwable;
            if (lifeWorksThrowable.getHttpErrorCode() == 404 || lifeWorksThrowable.getHttpErrorCode() == 400) {
                this$0.showAccountNotFound();
            } else {
                this$0.showError(throwable);
            }
        }
    }

    /**
     * The login content is shown even when email is null; in that case no SSO request is sent and
     * nothing else happens.
     */
    private final void checkSsoUser(String email) {
        LoginView view = getView();
        if (view != null) {
            view.showLoginContent();
        }
        if (email != null) {
            SingleSignOnInteractor singleSignOnInteractor = this.ssoDataManager;
            // The email is wrapped in an EmailRequestBody, and its getParams() result is the
            // argument to fetchInitialInfo.
            Disposable disposable = singleSignOnInteractor.fetchInitialInfo(new EmailRequestBody().setEmail(email).getParams()).subscribe(info -> checkSsoUser$lambda$14(this, info), e -> checkSsoUser$lambda$15(this, e));
            Intrinsics.checkNotNullExpressionValue(disposable, "ssoDataManager.isSsoUser…      }\n                }");
            ObservableExtensionsKt.addTo(disposable, this.compositeDisposable);
        }
    }

    /**
     * The tenancy value is not read: a successful lookup is enough to go on. password may be null
     * and is passed through unchanged.
     */
    private static final void lookupEmailTenancy$lambda$18(LoginPresenter this$0, String email, String password, Tenancy it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(email, "$email");
        this$0.continueLogin(email, password);
    }

    private static final void lookupEmailTenancy$lambda$19(LoginPresenter this$0, Throwable error) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        this$0.showError(error);
    }

    /**
     * The tenancy has to resolve before any login request is sent. If the lookup fails, showError
     * runs and continueLogin is never called.
     */
    private final void lookupEmailTenancy(String email, String password) {
        LoginView view = getView();
        if (view != null) {
            view.showLoginContent();
        }
        addDisposable(this.tenancyDataManager.getTenancy(TenancyRepository.TenancyLookupType.EMAIL_OR_USERNAME, email).subscribe(tenancy -> lookupEmailTenancy$lambda$18(this, email, password, tenancy), e -> lookupEmailTenancy$lambda$19(this, e)));
    }

    /**
     * An email that EmailValidator rejects only calls hideRememberMe, and no request is sent. A
     * valid email first looks up its tenancy and then requests the reset for that tenancy.
     */
    public final void requestPasswordReset(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        if (new EmailValidator().isValid(email)) {
            LoginView view = getView();
            if (view != null) {
                view.showLoginContent();
            }
            addDisposable(this.tenancyDataManager.getTenancyByEmail(email).flatMap(tenancy -> requestPasswordReset$lambda$20(this, email, tenancy)).subscribe(success -> requestPasswordReset$lambda$21(this, success), e -> requestPasswordReset$lambda$22(this, e)));
            return;
        }
        LoginView view2 = getView();
        if (view2 != null) {
            view2.hideRememberMe();
        }
    }

    /**
     * The reset Completable becomes true when it completes and false on any error. A failed reset
     * therefore reaches onPasswordResetResult(false), and only a failed tenancy lookup reaches the
     * error callback.
     */
    private static final SingleSource<Boolean> requestPasswordReset$lambda$20(LoginPresenter this$0, String email, Tenancy tenancy) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(tenancy, "tenancy");
        // The getWaApiUrl() value is passed as the first argument of resetPasswordAtBaseUrl.
        String tenancyId = tenancy.getWaApiUrl();
        UserDataManager userDataManager2 = this$0.userDataManager;
        return userDataManager2.resetPasswordAtBaseUrl(tenancyId, new ResetPasswordBody(email)).toSingleDefault(true).onErrorReturnItem(false);
    }

    private static final void requestPasswordReset$lambda$21(LoginPresenter this$0, Boolean success) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(success, "success");
        this$0.onPasswordResetResult(success.booleanValue());
    }

    /**
     * A failed tenancy lookup calls hideRememberMe and then clears the fields. The view ends up as
     * it does after a failed reset, but the steps run in the opposite order.
     */
    private static final void requestPasswordReset$lambda$22(LoginPresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginView view = this$0.getView();
        if (view != null) {
            view.hideRememberMe();
        }
        LoginView view2 = this$0.getView();
        if (view2 != null) {
            view2.clearLoginFields();
        }
    }

    /**
     * The external token is passed in the email slot with a null password. While pendingToken is
     * still set, continueLogin takes the token path and ignores both arguments.
     */
    private static final void lookupTenancyByToken$lambda$23(LoginPresenter this$0, String externalToken, Tenancy it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(externalToken, "$externalToken");
        this$0.continueLogin(externalToken, null);
    }

    private static final void lookupTenancyByToken$lambda$24(LoginPresenter this$0, Throwable error) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(error, "error");
        this$0.showError(error);
    }

    /**
     * Does not show the login content itself, because startLogin has already done that before this
     * runs.
     */
    private final void lookupTenancyByToken(String externalToken) {
        addDisposable(this.tenancyDataManager.getTenancy(TenancyRepository.TenancyLookupType.TOKEN, externalToken).subscribe(tenancy -> lookupTenancyByToken$lambda$23(this, externalToken, tenancy), e -> lookupTenancyByToken$lambda$24(this, e)));
    }

    /**
     * Maps the error code of a LifeWorksThrowable to a view action. -33 starts the MFA request,
     * and each other listed code triggers a single view call. Unlisted codes and any other
     * throwable type go to showError, the only branch here that reaches showFailure.
     */
    private final void handleLoginError(Throwable throwable) {
        if (throwable instanceof LifeWorksThrowable) {
            LifeWorksThrowable loginError = (LifeWorksThrowable) throwable;
            switch (loginError.getErrorCode()) {
                case -33:
                    handleMfaRequired(loginError);
                    return;
                case -18:
                    LoginView view = getView();
                    if (view != null) {
                        view.hideLoginError();
                    }
                    return;
                case -16:
                    LoginView view2 = getView();
                    if (view2 != null) {
                        view2.showLoginRetry();
                    }
                    return;
                case -15:
                    LoginView view3 = getView();
                    if (view3 != null) {
                        view3.showLoginHelp();
                    }
                    return;
                case -13:
                    LoginView view4 = getView();
                    if (view4 != null) {
                        view4.showLoginTimer();
                    }
                    return;
                case -8:
                    LoginView view5 = getView();
                    if (view5 != null) {
                        view5.showLoginOptions();
                    }
                    return;
                case -7:
                    LoginView view6 = getView();
                    if (view6 != null) {
                        view6.hidePasswordField();
                    }
                    return;
                default:
                    showError(throwable);
                    return;
            }
        } else {
            showError(throwable);
        }
    }

    /**
     * A null token does nothing. Otherwise the token is stored as pendingToken, so the
     * continueLogin that follows logs in with it, and the dialog and content are shown before any
     * request starts.
     */
    public final void startLogin(String externalToken) {
        if (externalToken != null) {
            this.pendingToken = externalToken;
            LoginView view = getView();
            if (view != null) {
                view.showLoginDialog();
            }
            LoginView view2 = getView();
            if (view2 != null) {
                view2.showLoginContent();
            }
            if (this.authenticationUtils.hasToken()) {
                // An existing session is logged out first, then the token login continues
                final class LogoutCallback extends Lambda implements Function1 {
                    /**
                     * Runs when logout reports completion, and continues with the tenancy lookup
                     * for the captured token.
                     */
                    public final void invoke(LifeWorksLogout it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        LoginPresenter.startLogin$lambda$4$lambda$0(LoginPresenter.this, externalToken);
                    }

                    /**
                     * Generic Function1 entry point: it casts the argument to LifeWorksLogout,
                     * delegates, and returns Unit.INSTANCE.
                     */
                    @Override
                    public Object invoke(Object o) {
                        invoke((LifeWorksLogout) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * The 1 given to Lambda is the arity, matching the single argument of
                     * Function1.
                     */
                    LogoutCallback() {
                        super(1);
                    }
                }
                // When a stored session token exists, logout runs first and the tenancy lookup
                // starts only from its callback.
                this.lifeworksLogout.logout(LifeWorksLogout.LogoutMessage.NONE, null, new LogoutCallback());
            } else {
                // With no stored session token, the tenancy lookup starts at once and no logout is
                // needed.
                lookupTenancyByToken(externalToken);
            }
        }
    }

    /**
     * After cacheConsents, an empty list is passed on so that handleConsents runs its completion
     * path: the app-intro check or hideLoginProgress.
     */
    public final void submitConsents(List<Consent> consentUpdated) {
        Intrinsics.checkNotNullParameter(consentUpdated, "consentUpdated");
        this.termsOfUseDataManager.cacheConsents(consentUpdated);
        handleConsents(CollectionsKt.emptyList());
    }

    /**
     * consentOutcomeHelper decides the next step from the consent type and the user's choices. A
     * BundleResult opens the next consent screen with the returned bundle, a ConsentsUpdatedResult
     * submits the consents, and any other result type is ignored.
     */
    public final void updateConsent(String consentType, boolean[] consentUserPreferences) {
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(consentUserPreferences, "consentUserPreferences");
        ConsentResult nextConsent = this.consentOutcomeHelper.nextConsent(consentType, consentUserPreferences, null, null);
        if (nextConsent instanceof ConsentResult.BundleResult) {
            LoginView view = getView();
            if (view != null) {
                Map map = ((ConsentResult.BundleResult) nextConsent).getBundle();
                // The fixed key is set to TRUE in the map that getBundle returns, and that same
                // map is then handed to the view.
                map.put("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", Boolean.TRUE);
                view.showLoginFields(map);
            }
        } else if (nextConsent instanceof ConsentResult.ConsentsUpdatedResult) {
            submitConsents(((ConsentResult.ConsentsUpdatedResult) nextConsent).getConsents());
        }
    }

    /**
     * The double negation amounts to isEmpty(). An empty list finishes the login: hideLoginNotice
     * when shouldShowAppIntro is true, otherwise hideLoginProgress. A non-empty list starts the
     * consent flow.
     */
    private final void handleConsents(List<Consent> signupConsent) {
        if (!(!signupConsent.isEmpty())) {
            if (this.shouldShowAppIntro) {
                LoginView view = getView();
                if (view != null) {
                    view.hideLoginNotice();
                }
            } else {
                LoginView view2 = getView();
                if (view2 != null) {
                    view2.hideLoginProgress();
                }
            }
        } else {
            LoginView view3 = getView();
            if (view3 != null) {
                // consentOutcomeHelper.start is called only while a view is attached, so with no
                // view the consent flow is never started.
                Map map = this.consentOutcomeHelper.start(signupConsent).getBundle();
                map.put("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", Boolean.TRUE);
                view3.showLoginFields(map);
            }
        }
    }

    /**
     * Clears pendingToken first and then branches. An empty email calls showPasswordField. With
     * the password field hidden, an email-only lookup runs and leads to the SSO check. With the
     * field shown and a password present, it is a credentials login. With the field shown and an
     * empty password, it calls showSocialLogin.
     */
    public final void submitLogin(String email, String password, boolean showPasswordField) {
        // What the user submits replaces a token login from startLogin, which may have failed.
        this.pendingToken = null;
        boolean validEmail = StringUtilsKt.isNotNullOrEmpty(email);
        if (validEmail) {
            if (!showPasswordField) {
                this.lookupEmailTenancy(email, null);
            } else if (StringUtilsKt.isNotNullOrEmpty(password)) {
                this.lookupEmailTenancy(email, password);
            } else {
                LoginView view = getView();
                if (view != null) {
                    view.showSocialLogin();
                }
            }
        } else if (!validEmail) {
            LoginView view2 = getView();
            if (view2 != null) {
                view2.showPasswordField();
            }
        }
    }

    /**
     * hideLoginHelp always runs. The forgot-password, timer and captcha views are hidden only when
     * email entry is visible.
     */
    public final void updateLoginViews(boolean isEmailEntryVisible) {
        LoginView view = getView();
        if (view != null) {
            view.hideLoginHelp();
        }
        if (isEmailEntryVisible) {
            LoginView view2 = getView();
            if (view2 != null) {
                view2.hideForgotPassword();
            }
            LoginView view3 = getView();
            if (view3 != null) {
                view3.hideLoginTimer();
            }
            LoginView view4 = getView();
            if (view4 != null) {
                view4.hideCaptcha();
            }
        }
    }

    /**
     * A non-empty token calls hideLoginWarning, and a null or empty one calls hideLoginMethods.
     */
    public final void onTokenValidation(String token) {
        if (StringUtilsKt.isNotNullOrEmpty(token)) {
            LoginView view = getView();
            if (view != null) {
                view.hideLoginWarning();
            }
        } else {
            LoginView view2 = getView();
            if (view2 != null) {
                view2.hideLoginMethods();
            }
        }
    }

    public final void onRetryRequested() {
        LoginView view = getView();
        if (view != null) {
            view.showLoginSuccess();
        }
    }

    /**
     * Reads the AuthInfo that MFA setup stored in the holder. A null value is reported through
     * showError; otherwise the normal post-login handling continues. handleMfaVerifyComplete below
     * differs only in its error message.
     */
    public final void handleMfaSetupComplete() {
        AuthInfo authInfo = this.mfaLoginVerificationResultHolder.getAuthInfo();
        if (authInfo == null) {
            showError(new Throwable("During login, MFA Setup was complete but no auth info was provided"));
        } else {
            handleAuthInfo(authInfo);
        }
    }

    public final void handleMfaVerifyComplete() {
        AuthInfo authInfo = this.mfaLoginVerificationResultHolder.getAuthInfo();
        if (authInfo == null) {
            showError(new Throwable("During login, MFA verification was complete but no auth info was provided"));
        } else {
            handleAuthInfo(authInfo);
        }
    }

    public final void hideLoadingIndicator() {
        LoginView view = getView();
        if (view != null) {
            view.clearLoginFields();
        }
    }

    /**
     * A null action is ignored. The ordinal is translated through WhenMappings, and any action
     * without a mapping falls into the default branch and does nothing.
     */
    public final void handleLoginAction(LoginActivity.LoginMenuAction action) {
        if (action != null) {
            switch (WhenMappings.$EnumSwitchMapping$0[action.ordinal()]) {
                case 1:
                    LoginView view = getView();
                    if (view != null) {
                        view.close();
                        return;
                    }
                    return;
                case 2:
                    LoginView view2 = getView();
                    if (view2 != null) {
                        view2.showLoginMethods();
                        return;
                    }
                    return;
                case 3:
                    LoginView view3 = getView();
                    if (view3 != null) {
                        view3.showLoginNotice();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public final void onLoginSkipped() {
        LoginView view = getView();
        if (view != null) {
            view.showRememberMe();
        }
    }

    public final void onWelcomeShown() {
        LoginView view = getView();
        if (view != null) {
            view.hideUserCard();
        }
    }

    public final void onLoadingDismissed() {
        LoginView view = getView();
        if (view != null) {
            view.clearLoginFields();
        }
    }

    public final void onBackPressed() {
        LoginView view = getView();
        if (view != null) {
            view.hideLoginDialog();
        }
    }

    /**
     * When a previous email is stored and a view is attached, it is passed to showPasswordError.
     * showLoginWarning is then called in every case where a view is attached.
     */
    @Override
    public void onAttach() {
        LoginView view;
        String prevEmail = this.loginPrefillHelper.getPreviousEmail();
        if (!(prevEmail == null || (view = getView()) == null)) {
            view.showPasswordError(prevEmail);
        }
        LoginView view2 = getView();
        if (view2 != null) {
            view2.showLoginWarning();
        }
    }

    /**
     * The stored AuthInfo is cleared after the superclass detaches. An MFA completion handled
     * after a later attach then finds null unless the holder has been set again.
     */
    @Override
    public void detachView() {
        super.detachView();
        this.mfaLoginVerificationResultHolder.setAuthInfo(null);
    }

    /**
     * Reports the login screen as the analytics screen for this presenter.
     */
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Login.INSTANCE;
    }

    // Ordinal-to-case tables for the enum switches above
    public static final class WhenMappings {
        /**
         * Indexed by LoginMenuAction ordinal: CLOSE maps to 1, SIGNUP to 2 and HELP to 3. Every
         * other constant keeps 0 and so takes the default branch.
         */
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] mapping = new int[LoginActivity.LoginMenuAction.values().length];
            mapping[LoginActivity.LoginMenuAction.CLOSE.ordinal()] = 1;
            mapping[LoginActivity.LoginMenuAction.SIGNUP.ordinal()] = 2;
            mapping[LoginActivity.LoginMenuAction.HELP.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
            // MFA_SETUP maps to 1 and MFA_VERIFY to 2. Any other MfaChallengeType stays 0, so
            // handleMfaRequired$lambda$9 does nothing for it.
            int[] mapping2 = new int[MfaChallengeType.values().length];
            mapping2[MfaChallengeType.MFA_SETUP.ordinal()] = 1;
            mapping2[MfaChallengeType.MFA_VERIFY.ordinal()] = 2;
            $EnumSwitchMapping$1 = mapping2;
        }
    }
}
