/*
 * Builds the FeedApi from an OkHttpClient, a Gson instance and the environment manager by
 * delegating to RetrofitModule.provideFeedService. get() reads all three providers in constructor
 * order every time it is called, and the static provide method lets generated code build the API
 * from values it already holds.
 */
package di;

import javax.inject.Provider;
import app.feed.api.FeedApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class FeedApiFactory implements dagger.internal.Factory<FeedApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the environment manager type that EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public FeedApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static FeedApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new FeedApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static FeedApi provideFeedApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideFeedService(okHttpClient, gson, environmentManager));
  }

  @Override
  public FeedApi get() {
    return provideFeedApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
