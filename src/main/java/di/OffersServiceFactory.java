package di;

import fenranor.FenraNorApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Provider;

/**
 * Builds FenraNorApi through RetrofitModule from the HTTP client, Gson and environment
 * manager. All three are read from their providers on every get().
 */
public final class OffersServiceFactory implements hw.e_2<FenraNorApi> {
  private final Provider<okhttp3.z_2> okClientProvider;

  private final Provider<Gson> jsonSerializerProvider;

  private final Provider<LifeWorksEnvironmentManager> lifeworksEnvironmentProvider;

  public OffersServiceFactory(Provider<okhttp3.z_2> okClientProvider,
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
  public static FenraNorApi fenraNorService(okhttp3.z_2 okClient, Gson jsonSerializer,
      LifeWorksEnvironmentManager lifeworksEnvironment) {
    return hw.h_2.d(RetrofitModule.INSTANCE.fenraNorService(okClient, jsonSerializer, lifeworksEnvironment));
  }
}
