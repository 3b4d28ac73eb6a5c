/*
 * Dagger factory for GenericCodeSignUpPresenter that keeps eleven providers and turns them into a
 * presenter on demand. get() calls each provider once, left to right, and forwards the results to
 * newInstance, which calls the presenter constructor; create is a static alternative to the public
 * constructor. Its parameter order differs from the enterprise and individual factories:
 * SessionSaver comes fifth, after UserDataManager and MfaFlowRepository, rather than third. Each
 * get() call returns a new presenter.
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
 * Produces GenericCodeSignUpPresenter instances from eleven providers. No dependency is resolved until get()
 * is called.
 */
public final class GenericCodeSignUpPresenter_Factory implements Factory<GenericCodeSignUpPresenter> {
  /**
   * The fields, create and newInstance all list the dependencies in the same order; since the
   * eleven types are all distinct, a positional swap in any of these lists is caught by the
   * compiler rather than wiring the wrong object.
   */
  private final Provider<AuthInfoHolder> mfaLoginVerificationResultHolderProvider;

  private final Provider<UserSettingsFlags> appInstallationHelperProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<MfaFlowRepository> mfaDataManagerProvider;

  private final Provider<SessionSaver> loggedInTerminalPointHelperProvider;

  private final Provider<AuthRepository> authDataManagerProvider;

  private final Provider<ConsentRepository> termsOfUseDataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ErrorPresenter> errorHandlerProvider;

  private final Provider<ConsentManager> consentOutcomeHelperProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider;

  /**
   * Providers are stored as given, so a null one surfaces only later, as a NullPointerException
   * inside get().
   */
  public GenericCodeSignUpPresenter_Factory(
      Provider<AuthInfoHolder> mfaLoginVerificationResultHolderProvider,
      Provider<UserSettingsFlags> appInstallationHelperProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MfaFlowRepository> mfaDataManagerProvider,
      Provider<SessionSaver> loggedInTerminalPointHelperProvider,
      Provider<AuthRepository> authDataManagerProvider,
      Provider<ConsentRepository> termsOfUseDataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ErrorPresenter> errorHandlerProvider,
      Provider<ConsentManager> consentOutcomeHelperProvider,
      Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
    this.mfaLoginVerificationResultHolderProvider = mfaLoginVerificationResultHolderProvider;
    this.appInstallationHelperProvider = appInstallationHelperProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.mfaDataManagerProvider = mfaDataManagerProvider;
    this.loggedInTerminalPointHelperProvider = loggedInTerminalPointHelperProvider;
    this.authDataManagerProvider = authDataManagerProvider;
    this.termsOfUseDataManagerProvider = termsOfUseDataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.consentOutcomeHelperProvider = consentOutcomeHelperProvider;
    this.sharedPreferenceProviderProvider = sharedPreferenceProviderProvider;
  }

  @Override
  public GenericCodeSignUpPresenter get() {
    // If any provider throws, the calls after it are skipped and no presenter is constructed.
    return newInstance(mfaLoginVerificationResultHolderProvider.get(), appInstallationHelperProvider.get(), userDataManagerProvider.get(), mfaDataManagerProvider.get(), loggedInTerminalPointHelperProvider.get(), authDataManagerProvider.get(), termsOfUseDataManagerProvider.get(), compositeDisposableProvider.get(), errorHandlerProvider.get(), consentOutcomeHelperProvider.get(), sharedPreferenceProviderProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it simply calls.
   */
  public static GenericCodeSignUpPresenter_Factory create(
      Provider<AuthInfoHolder> mfaLoginVerificationResultHolderProvider,
      Provider<UserSettingsFlags> appInstallationHelperProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MfaFlowRepository> mfaDataManagerProvider,
      Provider<SessionSaver> loggedInTerminalPointHelperProvider,
      Provider<AuthRepository> authDataManagerProvider,
      Provider<ConsentRepository> termsOfUseDataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ErrorPresenter> errorHandlerProvider,
      Provider<ConsentManager> consentOutcomeHelperProvider,
      Provider<SharedPreferencesProvider> sharedPreferenceProviderProvider) {
    return new GenericCodeSignUpPresenter_Factory(mfaLoginVerificationResultHolderProvider, appInstallationHelperProvider, userDataManagerProvider, mfaDataManagerProvider, loggedInTerminalPointHelperProvider, authDataManagerProvider, termsOfUseDataManagerProvider, compositeDisposableProvider, errorHandlerProvider, consentOutcomeHelperProvider, sharedPreferenceProviderProvider);
  }

  /**
   * Takes already-resolved dependencies in the presenter constructor's order, with SessionSaver
   * fifth, so a presenter can be built from plain instances without providers.
   */
  public static GenericCodeSignUpPresenter newInstance(AuthInfoHolder mfaLoginVerificationResultHolder,
      UserSettingsFlags appInstallationHelper, UserDataManager userDataManager,
      MfaFlowRepository mfaDataManager, SessionSaver loggedInTerminalPointHelper,
      AuthRepository authDataManager, ConsentRepository termsOfUseDataManager,
      CompositeDisposable compositeDisposable, ErrorPresenter errorHandler,
      ConsentManager consentOutcomeHelper, SharedPreferencesProvider sharedPreferenceProvider) {
    return new GenericCodeSignUpPresenter(mfaLoginVerificationResultHolder, appInstallationHelper, userDataManager, mfaDataManager, loggedInTerminalPointHelper, authDataManager, termsOfUseDataManager, compositeDisposable, errorHandler, consentOutcomeHelper, sharedPreferenceProvider);
  }
}
