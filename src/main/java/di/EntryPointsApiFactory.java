/*
 * Dagger factory for EntryPointsApi, which asks RetrofitModule.INSTANCE.provideEntryPointsService
 * to build the service from an OkHttpClient, a Gson and a LifeWorksEnvironmentManager. get()
 * resolves the three providers in field order and forwards them to provideService.
 */
package di;

import app.api.EntryPointsApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EntryPointsApiFactory implements dagger.internal.Factory<EntryPointsApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public EntryPointsApiFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static EntryPointsApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new EntryPointsApiFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static EntryPointsApi provideService(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injection fails at once.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideEntryPointsService(client, gson, manager));
  }

  @Override
  public EntryPointsApi get() {
    // This class keeps no reference to a built service, so repeated get() calls each go back to
    // the module.
    return provideService(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
