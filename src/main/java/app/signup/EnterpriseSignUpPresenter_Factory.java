/*
 * Dagger factory that builds EnterpriseSignUpPresenter from eleven providers, one for each
 * constructor dependency. The constructor and create only store the providers. get() asks each
 * provider for its value and passes all eleven, in constructor order, to newInstance, which calls
 * the presenter's constructor. Every get() call therefore builds a new presenter; whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package app.signup;

import app.account.AuthInfoHolder;
import app.account.SessionSaver;
import auth2.AuthRepository;
import terms.consent.ConsentManager;
import dagger.internal.Factory;
import app.errors.ErrorPresenter;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import mfa.MfaFlowRepository;
import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import termsofuse.data.ConsentRepository;
import user.UserDataManager;

/**
 * Implementing Dagger's Factory interface, which extends javax.inject.Provider, lets this class
 * stand in wherever a Provider of the presenter is expected.
 */
public final class EnterpriseSignUpPresenter_Factory implements Factory<EnterpriseSignUpPresenter> {
  /**
   * Fields follow the presenter constructor's parameter order, which keeps get() a straight
   * positional pass-through; all eleven types differ, so any swapped argument fails to compile.
   */
  private final Provider<AuthInfoHolder> mfaLoginVerificationResultHolderProvider;

  private final Provider<UserSettingsFlags> appInstallationHelperProvider;

  private final Provider<SessionSaver> loggedInTerminalPointHelperProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<MfaFlowRepository> mfaDataManagerProvider;

  private final Provider<AuthRepository> authDataManagerProvider;

  private final Provider<ConsentRepository> termsOfUseDataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ErrorPresenter> errorHandlerProvider;

  private final Provider<ConsentManager> consentOutcomeHelperProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider;

  /**
   * A null provider is accepted here and only fails with a NullPointerException once get() calls
   * it.
   */
  public EnterpriseSignUpPresenter_Factory(
      Provider<AuthInfoHolder> mfaLoginVerificationResultHolderProvider,
      Provider<UserSettingsFlags> appInstallationHelperProvider,
      Provider<SessionSaver> loggedInTerminalPointHelperProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MfaFlowRepository> mfaDataManagerProvider,
      Provider<AuthRepository> authDataManagerProvider,
      Provider<ConsentRepository> termsOfUseDataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ErrorPresenter> errorHandlerProvider,
      Provider<ConsentManager> consentOutcomeHelperProvider,
      Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
    this.mfaLoginVerificationResultHolderProvider = mfaLoginVerificationResultHolderProvider;
    this.appInstallationHelperProvider = appInstallationHelperProvider;
    this.loggedInTerminalPointHelperProvider = loggedInTerminalPointHelperProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.mfaDataManagerProvider = mfaDataManagerProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.termsOfUseDataManagerProvider = termsOfUseDataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.consentOutcomeHelperProvider = consentOutcomeHelperProvider;
    this.sharedPreferenceProviderProvider = sharedPreferenceProviderProvider;
  }

  @Override
  public EnterpriseSignUpPresenter get() {
    // Java evaluates these provider calls left to right in constructor order; if one throws, the
    // later providers are not called and no presenter is built.
    return newInstance(mfaLoginVerificationResultHolderProvider.get(), appInstallationHelperProvider.get(), loggedInTerminalPointHelperProvider.get(), userDataManagerProvider.get(), mfaDataManagerProvider.get(), authDataManagerProvider.get(), termsOfUseDataManagerProvider.get(), compositeDisposableProvider.get(), errorHandlerProvider.get(), consentOutcomeHelperProvider.get(), sharedPreferenceProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor with an identical parameter order; it adds no checks or
   * caching.
   */
  public static EnterpriseSignUpPresenter_Factory create(
      Provider<AuthInfoHolder> mfaLoginVerificationResultHolderProvider,
      Provider<UserSettingsFlags> appInstallationHelperProvider,
      Provider<SessionSaver> loggedInTerminalPointHelperProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MfaFlowRepository> mfaDataManagerProvider,
      Provider<AuthRepository> authDataManagerProvider,
      Provider<ConsentRepository> termsOfUseDataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ErrorPresenter> errorHandlerProvider,
      Provider<ConsentManager> consentOutcomeHelperProvider,
      Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
    return new EnterpriseSignUpPresenter_Factory(mfaLoginVerificationResultHolderProvider, appInstallationHelperProvider, loggedInTerminalPointHelperProvider, userDataManagerProvider, mfaDataManagerProvider, authDataManagerProvider, termsOfUseDataManagerProvider, compositeDisposableProvider, errorHandlerProvider, consentOutcomeHelperProvider, sharedPreferenceProviderProvider);
  }

  public static EnterpriseSignUpPresenter newInstance(AuthInfoHolder mfaLoginVerificationResultHolder,
      UserSettingsFlags appInstallationHelper, SessionSaver loggedInTerminalPointHelper,
      UserDataManager userDataManager, MfaFlowRepository mfaDataManager,
      AuthRepository authDataManager, ConsentRepository termsOfUseDataManager,
      CompositeDisposable compositeDisposable, ErrorPresenter errorHandler,
      ConsentManager consentOutcomeHelper, SharedPreferencesProvider sharedPreferenceProvider) {
    return new EnterpriseSignUpPresenter(mfaLoginVerificationResultHolder, appInstallationHelper, loggedInTerminalPointHelper, userDataManager, mfaDataManager, authDataManager, termsOfUseDataManager, compositeDisposable, errorHandler, consentOutcomeHelper, sharedPreferenceProvider);
  }
}
