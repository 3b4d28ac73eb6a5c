/*
 * Produces the CinemaApi service by reading an OkHttpClient, Gson and LifeWorksEnvironmentManager
 * from providers and passing them to RetrofitModule.INSTANCE.provideCinemaService. Its result
 * feeds AppModule.cinemasWebSource.
 */
package di;

import app.cinemas.CinemaApi;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import javax.inject.Provider;

public final class CinemasServiceFactory implements dagger.internal.Factory<CinemaApi> {
  private final Provider<okhttp3.OkHttpClient> okClientProvider;

  private final Provider<Gson> jsonSerializerProvider;

  private final Provider<LifeWorksEnvironmentManager> lifeworksEnvironmentProvider;

  public CinemasServiceFactory(Provider<okhttp3.OkHttpClient> okClientProvider,
      Provider<Gson> jsonSerializerProvider,
      Provider<LifeWorksEnvironmentManager> lifeworksEnvironmentProvider) {
    this.okClientProvider = okClientProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.lifeworksEnvironmentProvider = lifeworksEnvironmentProvider;
  }

  @Override
  public CinemaApi get() {
    // Each get() resolves all three providers again before building the service.
    return cinemasService(okClientProvider.get(), jsonSerializerProvider.get(), lifeworksEnvironmentProvider.get());
  }

  public static CinemaApi cinemasService(okhttp3.OkHttpClient okClient, Gson jsonSerializer,
      LifeWorksEnvironmentManager lifeworksEnvironment) {
    // Keeps RetrofitModule's argument order of client, serializer and environment. A null result
    // throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCinemaService(okClient, jsonSerializer, lifeworksEnvironment));
  }
}
