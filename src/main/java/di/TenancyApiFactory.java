/*
 * Dagger factory that gets a TenancyApi from RetrofitModule.INSTANCE.provideTenancyService,
 * feeding it an OkHttpClient, a Gson and a LifeWorksEnvironmentManager. get() resolves the three
 * providers in that order on every call.
 */
package di;

import javax.inject.Provider;
import app.tenancy.TenancyApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import okhttp3.OkHttpClient;

public final class TenancyApiFactory implements dagger.internal.Factory<TenancyApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public TenancyApiFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static TenancyApiFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new TenancyApiFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static TenancyApi provideInstance(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    // A null TenancyApi from the module becomes a NullPointerException here instead of reaching
    // callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideTenancyService(client, gson, manager));
  }

  @Override
  public TenancyApi get() {
    // This class stores no instance, so any reuse of the service depends on scoping outside it.
    return provideInstance(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
