package di;

import fenranor.FenraNorApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Provider;

/**
 * Builds FenraNorApi through RetrofitModule from the HTTP client, Gson and environment
 * manager. All three are read from their providers on every get().
 */
public final class OffersServiceFactory implements dagger.internal.Factory<FenraNorApi> {
  private final Provider<okhttp3.OkHttpClient> okClientProvider;

  private final Provider<Gson> jsonSerializerProvider;

  private final Provider<LifeWorksEnvironmentManager> lifeworksEnvironmentProvider;

  public OffersServiceFactory(Provider<okhttp3.OkHttpClient> okClientProvider,
      Provider<Gson> jsonSerializerProvider,
      Provider<LifeWorksEnvironmentManager> lifeworksEnvironmentProvider) {
    this.okClientProvider = okClientProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.lifeworksEnvironmentProvider = lifeworksEnvironmentProvider;
  }

  @Override
  public FenraNorApi get() {
    return fenraNorService(okClientProvider.get(), jsonSerializerProvider.get(), lifeworksEnvironmentProvider.get());
  }

  /**
   * Arguments must keep RetrofitModule.fenraNorService's order, with the environment
   * manager last.
   */
  public static FenraNorApi fenraNorService(okhttp3.OkHttpClient okClient, Gson jsonSerializer,
      LifeWorksEnvironmentManager lifeworksEnvironment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideFenraNorService(okClient, jsonSerializer, lifeworksEnvironment));
  }
}
