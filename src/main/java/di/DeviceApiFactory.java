/*
 * Creates the DeviceApi from an OkHttpClient, a Gson instance and the environment manager, the
 * same three inputs as the other factories here that delegate to RetrofitModule.
 * RetrofitModule.provideDeviceService does the construction; get() resolves the providers on each
 * call and keeps no instance of its own.
 */
package di;

import javax.inject.Provider;
import app.device2.DeviceApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class DeviceApiFactory implements dagger.internal.Factory<DeviceApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider for the environment manager type that EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public DeviceApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static DeviceApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new DeviceApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static DeviceApi provideDeviceApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // Throws NullPointerException when the module returns null instead of handing null to a
    // dependent.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideDeviceService(okHttpClient, gson, environmentManager));
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
