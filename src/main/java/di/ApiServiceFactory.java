/*
 * Builds the WellnessApi for dependency injection. get() pulls an OkHttpClient, a Gson and a
 * LifeWorksEnvironmentManager from its three providers and passes them to the static provide(),
 * which asks RetrofitModule to build the service. No instance is cached here, so every get() call
 * reaches RetrofitModule again.
 */
package di;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import remoteapi.WellnessApi;

public final class ApiServiceFactory implements Factory<WellnessApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public ApiServiceFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static ApiServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new ApiServiceFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static WellnessApi provide(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    return Preconditions
        .checkNotNullFromProvides(RetrofitModule.INSTANCE.provideWellnessService(client, gson, manager));
  }

  @Override
  public WellnessApi get() {
    // The providers are read left to right: client first, then gson, then manager. If one provider
    // fails, the ones after it are never read.
    return provide(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
