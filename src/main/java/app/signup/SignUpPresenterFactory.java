/*
 * Dagger Factory that builds SignUpPresenter instances from nine Providers, one for each
 * constructor dependency. create wraps the providers in a factory, and newInstance calls the
 * constructor directly with ready-made dependencies. get() combines them by taking one value from
 * every provider and passing it to newInstance. The parameter order here follows SignUpPresenter's
 * constructor, not SignUpBasePresenter's.
 */
package app.signup;

import app.account.AuthInfoHolder;
import app.errors.ErrorPresenter;
import app.prefs.SharedPreferencesProvider;

import auth2.AuthRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mfa.MfaFlowRepository;

import termsofuse.data.ConsentRepository;

import terms.consent.ConsentManager;

import user.UserDataManager;

/**
 * The injector calls get() whenever a SignUpPresenter is needed, and each call builds a new
 * presenter.
 */
public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
    /**
     * Each field is stored as received and read only in get(). Whether a dependency is shared
     * between presenters depends on the scope of the provider behind it.
     */
    private final Provider<AuthInfoHolder> mfaResultHolderProvider;
    private final Provider<UserDataManager> userDataManagerProvider;
    private final Provider<MfaFlowRepository> mfaDataManagerProvider;
    private final Provider<AuthRepository> authDataManagerProvider;
    private final Provider<ConsentRepository> termsOfUseDataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<ErrorPresenter> errorHandlerProvider;
    private final Provider<ConsentManager> consentOutcomeHelperProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider;

    /**
     * Stores the providers only. No dependency is fetched until get() runs.
     */
    public SignUpPresenterFactory(Provider<AuthInfoHolder> mfaResultHolderProvider,
            Provider<UserDataManager> userDataManagerProvider,
            Provider<MfaFlowRepository> mfaDataManagerProvider,
            Provider<AuthRepository> authDataManagerProvider,
            Provider<ConsentRepository> termsOfUseDataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<ErrorPresenter> errorHandlerProvider,
            Provider<ConsentManager> consentOutcomeHelperProvider,
            Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
        this.mfaResultHolderProvider = mfaResultHolderProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.mfaDataManagerProvider = mfaDataManagerProvider;
        this.authDataManagerProvider = authDataManagerProvider;
        this.termsOfUseDataManagerProvider = termsOfUseDataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.consentOutcomeHelperProvider = consentOutcomeHelperProvider;
        this.sharedPreferenceProviderProvider = sharedPreferenceProviderProvider;
    }

    /**
     * Static entry point that only forwards its arguments to the constructor. It exists so callers
     * can get a factory without using new.
     */
    public static SignUpPresenterFactory create(Provider<AuthInfoHolder> mfaResultHolderProvider,
            Provider<UserDataManager> userDataManagerProvider,
            Provider<MfaFlowRepository> mfaDataManagerProvider,
            Provider<AuthRepository> authDataManagerProvider,
            Provider<ConsentRepository> termsOfUseDataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<ErrorPresenter> errorHandlerProvider,
            Provider<ConsentManager> consentOutcomeHelperProvider,
            Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
        return new SignUpPresenterFactory(
                mfaResultHolderProvider,
                userDataManagerProvider,
                mfaDataManagerProvider,
                authDataManagerProvider,
                termsOfUseDataManagerProvider,
                compositeDisposableProvider,
                errorHandlerProvider,
                consentOutcomeHelperProvider,
                sharedPreferenceProviderProvider);
    }

    /**
     * Builds a presenter from dependencies that are already resolved, with no provider lookups.
     * The argument order matches SignUpPresenter's constructor parameters one for one.
     */
    public static SignUpPresenter newInstance(
            AuthInfoHolder mfaLoginVerificationResultHolder,
            UserDataManager userDataManager,
            MfaFlowRepository mfaDataManager,
            AuthRepository authDataManager,
            ConsentRepository termsOfUseDataManager,
            CompositeDisposable compositeDisposable,
            ErrorPresenter errorHandler,
            ConsentManager consentOutcomeHelper,
            SharedPreferencesProvider sharedPreferenceProvider) {
        // The nine types are all different, so arguments passed in the wrong order fail to
        // compile.
        return new SignUpPresenter(
                mfaLoginVerificationResultHolder,
                userDataManager,
                mfaDataManager,
                authDataManager,
                termsOfUseDataManager,
                compositeDisposable,
                errorHandler,
                consentOutcomeHelper,
                sharedPreferenceProvider);
    }

    @Override
    public SignUpPresenter get() {
        // The providers are read in constructor order, once per get() call. A provider that
        // returns new objects therefore gives each presenter its own instance. The presenter still
        // needs setSignUpFlow before it is attached.
        return newInstance(mfaResultHolderProvider.get(),
                userDataManagerProvider.get(),
                mfaDataManagerProvider.get(),
                authDataManagerProvider.get(),
                termsOfUseDataManagerProvider.get(),
                compositeDisposableProvider.get(),
                errorHandlerProvider.get(),
                consentOutcomeHelperProvider.get(),
                sharedPreferenceProviderProvider.get());
    }
}
