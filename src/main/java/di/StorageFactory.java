/*
 * Supplies the AppUpdateApi from RetrofitModule.provideUpdateService. Unlike the other
 * Retrofit-backed factories in this package, it takes only a Gson and a
 * LifeWorksEnvironmentManager. It never reads an OkHttpClient provider.
 */
package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import appupdate2.AppUpdateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<AppUpdateApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public StorageFactory(Provider<Gson> gsonProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppUpdateApi get() {
    // The Gson provider is read first, then the manager provider. Each get() asks RetrofitModule
    // again.
    return provide(gsonProvider.get(), managerProvider.get());
  }

  public static StorageFactory create(Provider<Gson> gsonProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new StorageFactory(gsonProvider, managerProvider);
  }

  public static AppUpdateApi provide(Gson gson, LifeWorksEnvironmentManager manager) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideUpdateService(gson, manager));
  }
}
