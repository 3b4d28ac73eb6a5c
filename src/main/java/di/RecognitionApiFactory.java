/*
 * Builds the RecognitionApi from an OkHttpClient, a Gson instance and the environment manager,
 * delegating to RetrofitModule.provideRecognitionService. get() reads all three providers in
 * constructor order every time it runs and hands them to the static provide method.
 */
package di;

import javax.inject.Provider;
import app.recognition3.RecognitionApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import okhttp3.OkHttpClient;

public final class RecognitionApiFactory implements dagger.internal.Factory<RecognitionApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the environment manager type that EnvironmentModule constructs.
   */
  private final Provider<LifeWorksEnvironmentManager> environmentManagerProvider;

  public RecognitionApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static RecognitionApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<LifeWorksEnvironmentManager> environmentManagerProvider) {
    return new RecognitionApiFactory(okHttpClientProvider, gsonProvider, environmentManagerProvider);
  }

  public static RecognitionApi provideRecognitionApi(OkHttpClient okHttpClient, Gson gson,
      LifeWorksEnvironmentManager environmentManager) {
    // Static so generated code can build the API from values it already holds;
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRecognitionService(okHttpClient, gson, environmentManager));
  }

  @Override
  public RecognitionApi get() {
    // No instance is memoised, so each call goes through the module method again.
    return provideRecognitionApi(okHttpClientProvider.get(), gsonProvider.get(), environmentManagerProvider.get());
  }
}
