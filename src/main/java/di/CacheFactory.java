/*
 * Supplies the AuthApi that RetrofitModule builds from an OkHttpClient, a Gson and a
 * LifeWorksEnvironmentManager. get() resolves the three providers in that order and routes them
 * through the static provide(). Callers that already hold the instances can call provide()
 * directly.
 */
package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import auth4.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class CacheFactory implements Factory<AuthApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public CacheFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AuthApi get() {
    return provide(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }

  public static CacheFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new CacheFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static AuthApi provide(OkHttpClient client, Gson gson, LifeWorksEnvironmentManager manager) {
    // Each call builds through RetrofitModule again. If provideAuthService returns null,
    // checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthService(client, gson, manager));
  }
}
