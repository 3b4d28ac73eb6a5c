/*
 * Supplies the ChallengesApi for dependency injection. The constructor only stores three
 * providers, and nothing is resolved until get() runs. get() reads the OkHttpClient, Gson and
 * LifeWorksEnvironmentManager providers in that order and passes the values to provide(), where
 * RetrofitModule builds the service.
 */
package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import remoteapi.ChallengesApi;

public final class ClientDataSourceFactory implements Factory<ChallengesApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  /**
   * The providers are held unresolved, so a missing binding or a failing provider only shows up
   * when get() runs.
   */
  public ClientDataSourceFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ChallengesApi get() {
    // No result is stored here, so each get() call asks RetrofitModule again.
    return provide(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }

  public static ClientDataSourceFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new ClientDataSourceFactory(clientProvider, gsonProvider, managerProvider);
  }

  /**
   * Static so a caller holding ready instances can skip the factory. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChallengesApi provide(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideChallengesService(client, gson, manager));
  }
}
