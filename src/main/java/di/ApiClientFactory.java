/*
 * Dagger factory for ConsentApi that builds the service through
 * RetrofitModule.INSTANCE.provideConsentService from an HTTP client, a Gson and an environment
 * manager. GsonFactory is the factory in this package that supplies Gson. Each get() pulls all
 * three inputs fresh and delegates to provideApiClient.
 */
package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import app.consent2.ConsentApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiClientFactory implements dagger.internal.Factory<ConsentApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public ApiClientFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static ApiClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new ApiClientFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static ConsentApi provideApiClient(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    // A null from the module becomes a NullPointerException here instead of a null ConsentApi
    // reaching callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideConsentService(client, gson, manager));
  }

  @Override
  public ConsentApi get() {
    // This class caches nothing, so each get() builds through the module again; any
    // single-instance behaviour has to come from whatever scopes this binding.
    return provideApiClient(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
