/*
 * Dagger factory for LifeWorksErrorMapper. get() resolves UserSettingsFlags and passes it to
 * AppModule2.instance.provideThrowableConverter, which reads isAvailable() once and builds the
 * mapper with a plain Gson.
 */
package di;

import app.settings.model.UserSettingsFlags;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;

import javax.inject.Provider;

public final class ThrowableConverterFactory implements dagger.internal.Factory<LifeWorksErrorMapper> {
  private final Provider<UserSettingsFlags> appInstallationHelperProvider;

  public ThrowableConverterFactory(Provider<UserSettingsFlags> appInstallationHelperProvider) {
    this.appInstallationHelperProvider = appInstallationHelperProvider;
  }

  public static ThrowableConverterFactory create(
      Provider<UserSettingsFlags> appInstallationHelperProvider) {
    return new ThrowableConverterFactory(appInstallationHelperProvider);
  }

  public static LifeWorksErrorMapper provideThrowableConverter(
      UserSettingsFlags appInstallationHelper) {
    // AppModule2.provideThrowableMapper wraps a mapper of this type into the TransformerFactory
    // that the repository factories take. A null result from the module throws
    // NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule2.instance.provideThrowableConverter(appInstallationHelper));
  }

  @Override
  public LifeWorksErrorMapper get() {
    return provideThrowableConverter(appInstallationHelperProvider.get());
  }
}
