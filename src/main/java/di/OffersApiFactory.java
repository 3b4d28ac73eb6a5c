/*
 * Builds the OffersApi from an OkHttpClient, a Gson instance and the environment manager via
 * RetrofitModule.provideOffersService. get() reads the three providers in constructor order on
 * every call and hands them to the static provide method, which callers holding the values can
 * also use directly.
 */
package di;

import javax.inject.Provider;
import app.offers.OffersApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class OffersApiFactory implements dagger.internal.Factory<OffersApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the environment manager type built by EnvironmentModule.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public OffersApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static OffersApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new OffersApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static OffersApi provideOffersApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // dependents never receive a null API.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOffersService(okHttpClient, gson, environmentManager));
  }

  @Override
  public OffersApi get() {
    return provideOffersApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
