/*
 * Dagger factory that builds a LimitedSignUpPresenter from twelve injected providers. The
 * constructor, or the static create method, stores one Provider per dependency. Each get call
 * pulls a value from every provider in a fixed order and passes them to newInstance, which calls
 * the presenter's constructor directly. newInstance can also be called by hand when the
 * dependencies are already available, bypassing the providers.
 */
package app.signup;

import app.account.AuthInfoHolder;

import auth2.AuthRepository;

import app.company.CompanyRepository;

import terms.consent.ConsentManager;

import app.errors.ErrorPresenter;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import app.logout.LifeWorksLogout;

import mfa.MfaFlowRepository;

import app.prefs.SharedPreferencesProvider;

import app.settings.model.UserSettingsFlags;

import termsofuse.data.ConsentRepository;

import user.UserDataManager;

/**
 * Each field holds a provider, not an instance, so a dependency is resolved only when get runs.
 * Whether that yields a new object or a shared one is decided by the provider's own scope, not by
 * this class.
 */
public final class LimitedSignUpPresenter_Factory implements Factory<LimitedSignUpPresenter> {
    private final Provider<AuthInfoHolder> mfaVerificationResultHolderProvider;
    private final Provider<AuthRepository> authDataManagerProvider;
    private final Provider<CompanyRepository> dataStoreProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<ErrorPresenter> errorHandlerProvider;
    private final Provider<MfaFlowRepository> mfaDataManagerProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider;
    private final Provider<ConsentRepository> termsOfUseDataManagerProvider;
    private final Provider<UserDataManager> userDataManagerProvider;
    private final Provider<ConsentManager> consentOutcomeHelperProvider;
    private final Provider<LifeWorksLogout> uiRepositoryProvider;
    private final Provider<UserSettingsFlags> resourceProvider;

    /**
     * Parameters arrive in the presenter's constructor order, not in the order the fields are
     * declared. Each is stored unchanged, and the argument named userDataManager is stored in
     * userDataManagerProvider.
     */
    public LimitedSignUpPresenter_Factory(Provider<CompanyRepository> dataStoreProvider, Provider<UserSettingsFlags> resourceProvider, Provider<LifeWorksLogout> uiRepositoryProvider, Provider<AuthInfoHolder> mfaVerificationResultHolderProvider, Provider<UserDataManager> userDataManager, Provider<MfaFlowRepository> mfaDataManagerProvider, Provider<AuthRepository> authDataManagerProvider, Provider<ConsentRepository> termsOfUseDataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ErrorPresenter> errorHandlerProvider, Provider<ConsentManager> consentOutcomeHelperProvider, Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.resourceProvider = resourceProvider;
        this.uiRepositoryProvider = uiRepositoryProvider;
        this.mfaVerificationResultHolderProvider = mfaVerificationResultHolderProvider;
        this.userDataManagerProvider = userDataManager;
        this.mfaDataManagerProvider = mfaDataManagerProvider;
        this.authDataManagerProvider = authDataManagerProvider;
        this.termsOfUseDataManagerProvider = termsOfUseDataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.consentOutcomeHelperProvider = consentOutcomeHelperProvider;
        this.sharedPreferenceProviderProvider = sharedPreferenceProviderProvider;
    }

    /**
     * Static entry point used instead of the constructor; it passes its providers through in the
     * same order. Every parameter has a distinct generic type, so a swapped argument fails to
     * compile rather than wiring the wrong dependency.
     */
    public static LimitedSignUpPresenter_Factory create(Provider<CompanyRepository> dataStoreProvider, Provider<UserSettingsFlags> resourceProvider, Provider<LifeWorksLogout> uiRepositoryProvider, Provider<AuthInfoHolder> mfaVerificationResultHolderProvider, Provider<UserDataManager> userDataManagerProvider, Provider<MfaFlowRepository> mfaDataManagerProvider, Provider<AuthRepository> authDataManagerProvider, Provider<ConsentRepository> termsOfUseDataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ErrorPresenter> errorHandlerProvider, Provider<ConsentManager> consentOutcomeHelperProvider, Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
        return new LimitedSignUpPresenter_Factory(dataStoreProvider, resourceProvider, uiRepositoryProvider, mfaVerificationResultHolderProvider, userDataManagerProvider, mfaDataManagerProvider, authDataManagerProvider, termsOfUseDataManagerProvider, compositeDisposableProvider, errorHandlerProvider, consentOutcomeHelperProvider, sharedPreferenceProviderProvider);
    }

    /**
     * Argument order mirrors the LimitedSignUpPresenter constructor: dataStore, resource and
     * uiRepository first, then the auth info holder and the user, MFA, auth and consent data
     * sources, then the disposable container, the error presenter, the consent helper and the
     * preferences provider.
     */
    public static LimitedSignUpPresenter newInstance(CompanyRepository dataStore, UserSettingsFlags resource, LifeWorksLogout uiRepository, AuthInfoHolder mfaVerificationResultHolder, UserDataManager userDataManager, MfaFlowRepository mfaDataManager, AuthRepository authDataManager, ConsentRepository termsOfUseDataManager, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler, ConsentManager consentOutcomeHelper, SharedPreferencesProvider sharedPreferenceProvider) {
        return new LimitedSignUpPresenter(dataStore, resource, uiRepository, mfaVerificationResultHolder, userDataManager, mfaDataManager, authDataManager, termsOfUseDataManager, compositeDisposable, errorHandler, consentOutcomeHelper, sharedPreferenceProvider);
    }

    @Override
    public LimitedSignUpPresenter get() {
        // Calls get on all twelve providers on every invocation, so each call builds a new
        // presenter. Dependencies are shared between presenters only where a provider itself
        // returns the same instance.
        return newInstance(this.dataStoreProvider.get(), this.resourceProvider.get(), this.uiRepositoryProvider.get(), this.mfaVerificationResultHolderProvider.get(), this.userDataManagerProvider.get(), this.mfaDataManagerProvider.get(), this.authDataManagerProvider.get(), this.termsOfUseDataManagerProvider.get(), this.compositeDisposableProvider.get(), this.errorHandlerProvider.get(), this.consentOutcomeHelperProvider.get(), this.sharedPreferenceProviderProvider.get());
    }
}
