/*
 * Creates the MfaApi from an OkHttpClient, a Gson instance and the environment manager by calling
 * RetrofitModule.provideMfaService. get() resolves the three providers on every call, and the API
 * produced is the input MfaRepositoryFactory takes alongside a Gson.
 */
package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Provider;
import mfa.api.MfaApi;
import okhttp3.OkHttpClient;

public final class MfaApiFactory implements dagger.internal.Factory<MfaApi> {
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<Gson> gson;

  /**
   * Provider of the environment manager that EnvironmentModule builds.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManager;

  public MfaApiFactory(Provider<OkHttpClient> okHttpClient, Provider<Gson> gson,
      Provider<LifeWorksEnvironmentManager> environmentManager) {
    this.okHttpClient = okHttpClient;
    this.gson = gson;
    this.environmentManager = environmentManager;
  }

  @Override
  public MfaApi get() {
    return provideMfaApi(okHttpClient.get(), gson.get(), environmentManager.get());
  }

  public static MfaApiFactory create(Provider<OkHttpClient> okHttpClient, Provider<Gson> gson,
      Provider<LifeWorksEnvironmentManager> environmentManager) {
    return new MfaApiFactory(okHttpClient, gson, environmentManager);
  }

  public static MfaApi provideMfaApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // A null module result throws NullPointerException instead of being injected, so dependents
    // never see a null API.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMfaService(okHttpClient, gson, environmentManager));
  }
}
