/*
 * A Dagger factory for an AppUpdateRepository. Each get() call takes an AppUpdateApi from its
 * provider and passes it to AppModule.INSTANCE.appUpdateWebSource, failing if that returns null.
 * create() wraps a provider, and the static appUpdateWebSource() builds the repository without a
 * factory instance.
 */
package di;

import app.update.AppUpdateRepository;
import appupdate2.AppUpdateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppUpdateWebSourceFactory implements Factory<AppUpdateRepository> {
  private final Provider<AppUpdateApi> appUpdateApi;

  public AppUpdateWebSourceFactory(Provider<AppUpdateApi> appUpdateApi) {
    this.appUpdateApi = appUpdateApi;
  }

  @Override
  public AppUpdateRepository get() {
    // A new call to the module runs on every get(), so whether callers share one repository
    // depends on the scope Dagger wraps around this factory.
    return appUpdateWebSource(appUpdateApi.get());
  }

  public static AppUpdateWebSourceFactory create(Provider<AppUpdateApi> appUpdateApi) {
    return new AppUpdateWebSourceFactory(appUpdateApi);
  }

  public static AppUpdateRepository appUpdateWebSource(AppUpdateApi appUpdateApi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appUpdateWebSource(appUpdateApi));
  }
}
