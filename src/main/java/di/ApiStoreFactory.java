/*
 * Dagger factory producing the EapApi service via RetrofitModule.INSTANCE.provideEapService. get()
 * resolves the OkHttpClient, Gson and LifeWorksEnvironmentManager providers in that order and
 * forwards them to provideInstance.
 */
package di;

import javax.inject.Provider;
import app.eap.api.EapApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import okhttp3.OkHttpClient;

public final class ApiStoreFactory implements dagger.internal.Factory<EapApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public ApiStoreFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static ApiStoreFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new ApiStoreFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static EapApi provideInstance(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideEapService(client, gson, manager));
  }

  @Override
  public EapApi get() {
    // The factory keeps no instance, so every call asks the module for a new service.
    return provideInstance(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
