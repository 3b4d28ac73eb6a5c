package di;

import app.update.AppUpdateRepository;
import appupdate2.AppUpdateApi;
import javax.inject.Provider;

public final class AppUpdateRepositoryFactory implements hw.e_2<AppUpdateRepository> {
  private final Provider<AppUpdateApi> appUpdateApi;

  public AppUpdateRepositoryFactory(Provider<AppUpdateApi> appUpdateApi) {
    this.appUpdateApi = appUpdateApi;
  }

  /**
   * Asks the AppUpdateApi provider anew on every call, so any sharing depends on that provider.
   */
  @Override
  public AppUpdateRepository get() {
    return provideAppUpdateRepository(appUpdateApi.get());
  }

  public static AppUpdateRepositoryFactory create(Provider<AppUpdateApi> appUpdateApi) {
    return new AppUpdateRepositoryFactory(appUpdateApi);
  }

  /**
   * Static form that takes the API directly.
   */
  public static AppUpdateRepository provideAppUpdateRepository(AppUpdateApi appUpdateApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideAppUpdateService(appUpdateApi));
  }
}
