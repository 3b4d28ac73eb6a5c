/*
 * Supplies the environment manager to dependency injection by pulling shared preferences, user
 * settings flags and the tenancy local store from their providers and passing them to the shared
 * EnvironmentModule instance rather than AppModule. Null inputs are rejected inside that module
 * with an exception naming the parameter, and a null output is rejected here, so checks cover both
 * sides of the call.
 */
package di;

import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import app.tenancy.repository.TenancyLocalStore;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Provider;

public final class LifeWorksEnvironmentManagerFactory implements dagger.internal.Factory<LifeWorksEnvironmentManager> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<UserSettingsFlags> userSettingsFlagsProvider;

  private final Provider<TenancyLocalStore> tenancyLocalStoreProvider;

  public LifeWorksEnvironmentManagerFactory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserSettingsFlags> userSettingsFlagsProvider,
      Provider<TenancyLocalStore> tenancyLocalStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userSettingsFlagsProvider = userSettingsFlagsProvider;
    this.tenancyLocalStoreProvider = tenancyLocalStoreProvider;
  }

  @Override
  public LifeWorksEnvironmentManager get() {
    // Resolves the three providers in the order provideEnvironmentManager declares its parameters;
    // nothing is cached, and since the module constructs a new manager each time, every get()
    // yields a distinct object.
    return provideLifeWorksEnvironmentManager(sharedPreferencesProvider.get(), userSettingsFlagsProvider.get(), tenancyLocalStoreProvider.get());
  }

  public static LifeWorksEnvironmentManagerFactory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserSettingsFlags> userSettingsFlagsProvider,
      Provider<TenancyLocalStore> tenancyLocalStoreProvider) {
    return new LifeWorksEnvironmentManagerFactory(sharedPreferencesProvider, userSettingsFlagsProvider, tenancyLocalStoreProvider);
  }

  public static LifeWorksEnvironmentManager provideLifeWorksEnvironmentManager(
      SharedPreferencesProvider sharedPreferencesProvider, UserSettingsFlags userSettingsFlags,
      TenancyLocalStore tenancyLocalStore) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(EnvironmentModule.instance.provideEnvironmentManager(sharedPreferencesProvider, userSettingsFlags, tenancyLocalStore));
  }
}
