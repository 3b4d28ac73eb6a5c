/*
 * Creates the PerksApi from an OkHttpClient, a Gson instance and the environment manager through
 * RetrofitModule.providePerksService. get() resolves the providers on each call; the API produced
 * feeds both PerksServiceFactory and PerksRepositoryFactory.
 */
package di;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;
import perks.PerksApi;

public final class PerksApiFactory implements dagger.internal.Factory<PerksApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the environment manager type that EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public PerksApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static PerksApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new PerksApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static PerksApi providePerksApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // Static so generated code can call it with values already in hand; a null module result
    // throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.providePerksService(okHttpClient, gson, environmentManager));
  }

  @Override
  public PerksApi get() {
    // Nothing is cached, so repeated calls reach the module method again.
    return providePerksApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
