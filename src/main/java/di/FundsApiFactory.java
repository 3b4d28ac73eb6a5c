/*
 * Builds the FundsApi, a type from the dratarel package, from an OkHttpClient, Gson and the
 * environment manager via RetrofitModule.provideFundsService. get() resolves the three providers
 * on each call; the static provide method does the same work for callers that already hold the
 * values.
 */
package di;

import javax.inject.Provider;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;
import dratarel.FundsApi;

public final class FundsApiFactory implements dagger.internal.Factory<FundsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider of the environment manager that EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public FundsApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static FundsApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new FundsApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static FundsApi provideFundsApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // dependent never sees a null API.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideFundsService(okHttpClient, gson, environmentManager));
  }

  @Override
  public FundsApi get() {
    return provideFundsApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
