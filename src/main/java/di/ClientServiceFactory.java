/*
 * Dagger factory for WalletService: get() resolves an OkHttpClient, a Gson and a
 * LifeWorksEnvironmentManager from its three providers and hands them to
 * RetrofitModule.provideWalletService, which builds the service on the current environment's WA
 * API base URL.
 */
package di;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import wallet2.WalletService;

public final class ClientServiceFactory implements Factory<WalletService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> lifeWorksEnvironmentManagerProvider;

  public ClientServiceFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> lifeWorksEnvironmentManagerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.lifeWorksEnvironmentManagerProvider = lifeWorksEnvironmentManagerProvider;
  }

  public static ClientServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> lifeWorksEnvironmentManagerProvider) {
    return new ClientServiceFactory(clientProvider, gsonProvider, lifeWorksEnvironmentManagerProvider);
  }


  /**
   * Throws through checkNotNullFromProvides instead of returning null if the module call yields
   * nothing.
   */
  public static WalletService provideService(OkHttpClient client, Gson gson,
    LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
    return Preconditions.checkNotNullFromProvides(
      RetrofitModule.INSTANCE.provideWalletService(client, gson, lifeWorksEnvironmentManager));
  }

  @Override
  public WalletService get() {
    // Providers are queried in argument order on every call and no result is kept here, so each
    // call creates a new service proxy.
    return provideService(clientProvider.get(), gsonProvider.get(), lifeWorksEnvironmentManagerProvider.get());
  }
}
