/*
 * Holds one module object whose method builds the environment manager from shared preferences,
 * user settings flags and the tenancy local store; the environment manager factory reaches it
 * through the static instance.
 */
package di;

import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import app.tenancy.repository.TenancyLocalStore;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Singleton;

public final class EnvironmentModule {
  public static final EnvironmentModule instance = new EnvironmentModule();

  private EnvironmentModule() {
  }

  /**
   * Provides the LifeWorksEnvironmentManager injectable
   */
  @Singleton
  public final LifeWorksEnvironmentManager provideEnvironmentManager(
      SharedPreferencesProvider sharedPreferenceProvider,
      UserSettingsFlags appInstallationHelper, TenancyLocalStore tenancyDatabaseSource) {
    // Each argument is null-checked first, failing with an exception that names the parameter; the
    // @Singleton annotation does not stop this method from constructing a new manager on every
    // call.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appInstallationHelper, "appInstallationHelper");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tenancyDatabaseSource, "tenancyDatabaseSource");
    return new LifeWorksEnvironmentManager(sharedPreferenceProvider, appInstallationHelper, tenancyDatabaseSource);
  }
}
