/*
 * Dagger factory for IndividualSignUpPresenter that holds one provider per constructor parameter.
 * create and the public constructor only store the providers. get() calls each provider once, left
 * to right, and hands the results to newInstance, which invokes the @Inject constructor. Every
 * list keeps the constructor's order of types: AuthInfoHolder, UserSettingsFlags, SessionSaver,
 * UserDataManager, MfaFlowRepository, AuthRepository, ConsentRepository, CompositeDisposable,
 * ErrorPresenter, ConsentManager, SharedPreferencesProvider.
 */
package app.signup;

import app.account.AuthInfoHolder;
import app.account.SessionSaver;

import termsofuse.data.ConsentRepository;

import terms.consent.ConsentManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import app.errors.ErrorPresenter;

import app.prefs.SharedPreferencesProvider;

import user.UserDataManager;

import javax.inject.Provider;

import app.settings.model.UserSettingsFlags;

import mfa.MfaFlowRepository;

import auth2.AuthRepository;

/**
 * Because it is a dagger.internal.Factory, it is also a javax.inject.Provider of the presenter.
 */
public final class IndividualSignUpPresenter_Factory implements Factory<IndividualSignUpPresenter> {
  /**
   * Each field is final and set once in the constructor; wiring goes by type and position, and
   * since all eleven types differ, a swapped argument anywhere in the chain fails to compile.
   */
  private final Provider<AuthInfoHolder> dataManagerProvider;

  private final Provider<UserSettingsFlags> repositoryProvider;

  private final Provider<SessionSaver> configProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<MfaFlowRepository> companyProvider;

  private final Provider<AuthRepository> analyticsProvider;

  private final Provider<ConsentRepository> tenancyProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ErrorPresenter> errorHandlerProvider;

  private final Provider<ConsentManager> lifeworksLogoutProvider;

  private final Provider<SharedPreferencesProvider> passwordRequirementsProvider;

  /**
   * Null providers are stored as given and only fail when get() calls them.
   */
  public IndividualSignUpPresenter_Factory(Provider<AuthInfoHolder> dataManagerProvider,
      Provider<UserSettingsFlags> repositoryProvider, Provider<SessionSaver> configProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MfaFlowRepository> companyProvider, Provider<AuthRepository> analyticsProvider,
      Provider<ConsentRepository> tenancyProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ErrorPresenter> errorHandlerProvider,
      Provider<ConsentManager> lifeworksLogoutProvider,
      Provider<SharedPreferencesProvider> passwordRequirementsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.companyProvider = companyProvider;
    this.analyticsProvider = analyticsProvider;
    this.tenancyProvider = tenancyProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.lifeworksLogoutProvider = lifeworksLogoutProvider;
    this.passwordRequirementsProvider = passwordRequirementsProvider;
  }

  /**
   * Static shortcut for the constructor, with the same parameter order.
   */
  public static IndividualSignUpPresenter_Factory create(Provider<AuthInfoHolder> dataManagerProvider,
      Provider<UserSettingsFlags> repositoryProvider, Provider<SessionSaver> configProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<MfaFlowRepository> companyProvider, Provider<AuthRepository> analyticsProvider,
      Provider<ConsentRepository> tenancyProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ErrorPresenter> errorHandlerProvider,
      Provider<ConsentManager> lifeworksLogoutProvider,
      Provider<SharedPreferencesProvider> passwordRequirementsProvider) {
    return new IndividualSignUpPresenter_Factory(dataManagerProvider, repositoryProvider, configProvider, userDataManagerProvider, companyProvider, analyticsProvider, tenancyProvider, compositeDisposableProvider, errorHandlerProvider, lifeworksLogoutProvider, passwordRequirementsProvider);
  }

  /**
   * Builds the presenter from resolved instances without any provider, passing them straight
   * through in constructor order.
   */
  public static IndividualSignUpPresenter newInstance(AuthInfoHolder dataManager,
      UserSettingsFlags repository, SessionSaver config, UserDataManager userDataManager,
      MfaFlowRepository company, AuthRepository analytics, ConsentRepository tenancy,
      CompositeDisposable compositeDisposable, ErrorPresenter errorHandler,
      ConsentManager lifeworksLogout, SharedPreferencesProvider passwordRequirements) {
    return new IndividualSignUpPresenter(dataManager, repository, config, userDataManager, company, analytics, tenancy, compositeDisposable, errorHandler, lifeworksLogout, passwordRequirements);
  }

  @Override
  public IndividualSignUpPresenter get() {
    // Each call resolves every provider again and returns a new presenter; a provider that throws
    // stops the call before construction.
    return newInstance(dataManagerProvider.get(), repositoryProvider.get(), configProvider.get(), userDataManagerProvider.get(), companyProvider.get(), analyticsProvider.get(), tenancyProvider.get(), compositeDisposableProvider.get(), errorHandlerProvider.get(), lifeworksLogoutProvider.get(), passwordRequirementsProvider.get());
  }
}
