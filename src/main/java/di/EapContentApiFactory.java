/*
 * Supplies the EapContentApi for dependency injection. It resolves an OkHttpClient, a Gson and a
 * LifeWorksEnvironmentManager from its providers and passes them to
 * RetrofitModule.provideEapWellbeingService through the static provide(). create() and the
 * constructor both build the factory, and neither one touches the providers.
 */
package di;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import app.eap.api.EapContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class EapContentApiFactory implements Factory<EapContentApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  public EapContentApiFactory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  public static EapContentApiFactory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new EapContentApiFactory(clientProvider, gsonProvider, managerProvider);
  }

  public static EapContentApi provide(OkHttpClient client, Gson gson,
      LifeWorksEnvironmentManager manager) {
    // checkNotNullFromProvides throws if the module returns null, so callers of provide() and
    // get() never receive null.
    return Preconditions
        .checkNotNullFromProvides(RetrofitModule.INSTANCE.provideEapWellbeingService(client, gson, manager));
  }

  @Override
  public EapContentApi get() {
    return provide(clientProvider.get(), gsonProvider.get(), managerProvider.get());
  }
}
