/*
 * Dagger factory for StoreService, built by RetrofitModule.INSTANCE.provideStoreService from an
 * OkHttpClient, a Gson and a LifeWorksEnvironmentManager. get() resolves those providers in that
 * order and passes the values to provideInstance.
 */
package di;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import okhttp3.OkHttpClient;

import store.StoreService;

public final class ServiceSingletonFactory implements dagger.internal.Factory<StoreService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public ServiceSingletonFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static ServiceSingletonFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new ServiceSingletonFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static StoreService provideInstance(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    // checkNotNullFromProvides makes a null from the module fail with NullPointerException at
    // injection time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideStoreService(client, gson, manager));
  }

  @Override
  public StoreService get() {
    // Nothing in this class holds a built service, so each call produces a new StoreService
    // through the module.
    return provideInstance(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
