/*
 * Dagger factory for Gson. get() resolves an EnvironmentUrlResolver and passes it to
 * AppModule2.instance.provideGson, which needs it only for the HippoUrl deserializer.
 */
package di;

import appcore.EnvironmentUrlResolver;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonFactory implements dagger.internal.Factory<Gson> {
  private final Provider<EnvironmentUrlResolver> providerSource;

  public GsonFactory(Provider<EnvironmentUrlResolver> providerSource) {
    this.providerSource = providerSource;
  }

  public static GsonFactory create(Provider<EnvironmentUrlResolver> providerSource) {
    return new GsonFactory(providerSource);
  }

  public static Gson provideGson(EnvironmentUrlResolver hippoUrlUtils) {
    // A null Gson from the module is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule2.instance.provideGson(hippoUrlUtils));
  }

  @Override
  public Gson get() {
    return provideGson(providerSource.get());
  }
}
