/*
 * Dagger factory that builds an AppUpdateChecker from four providers, resolving each provider on
 * every get call so each call yields a new checker.
 */
package app.update2;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import javax.inject.Provider;

import appupdate.AppUpdateRepository;
import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import dagger.internal.Factory;

public final class AppUpdateCheckerFactory implements Factory<AppUpdateChecker> {
  private final Provider<UserSettingsFlags> appInfoProvider;

  private final Provider<SharedPreferencesProvider> preferencesProvider;

  private final Provider<AppUpdateRepository> updateServiceProvider;

  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public AppUpdateCheckerFactory(
      Provider<UserSettingsFlags> appInfoProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<AppUpdateRepository> updateServiceProvider,
      Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.preferencesProvider = preferencesProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  /**
   * Calls each provider once per get and passes the results to newInstance; no checker is cached,
   * so repeated calls return separate instances with separate in-progress state.
   */
  @Override
  public AppUpdateChecker get() {
    return newInstance(
        appInfoProvider.get(),
        preferencesProvider.get(),
        updateServiceProvider.get(),
        environmentManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the four providers for
   * later get calls.
   */
  public static AppUpdateCheckerFactory create(
      Provider<UserSettingsFlags> appInfoProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<AppUpdateRepository> updateServiceProvider,
      Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new AppUpdateCheckerFactory(appInfoProvider, preferencesProvider, updateServiceProvider, environmentManagerProvider);
  }

  /**
   * Builds a checker directly from resolved dependencies in the order the AppUpdateChecker
   * constructor takes them: flags, preferences, repository, then environment manager.
   */
  public static AppUpdateChecker newInstance(UserSettingsFlags appInfo,
      SharedPreferencesProvider preferences, AppUpdateRepository updateService,
      LifeWorksEnvironmentManager environmentManager) {
    return new AppUpdateChecker(appInfo, preferences, updateService, environmentManager);
  }
}
