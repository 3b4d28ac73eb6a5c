/*
 * Produces the PerksService from a PerksApi through AppModule.perksWebSource; get() fetches the
 * API on each call, and that API is the type PerksApiFactory builds.
 */
package di;

import javax.inject.Provider;
import perks.PerksApi;
import perks.PerksService;

public final class PerksServiceFactory implements dagger.internal.Factory<PerksService> {
  private final Provider<PerksApi> perksApiProvider;

  public PerksServiceFactory(Provider<PerksApi> perksApiProvider) {
    this.perksApiProvider = perksApiProvider;
  }

  public static PerksServiceFactory create(Provider<PerksApi> perksApiProvider) {
    return new PerksServiceFactory(perksApiProvider);
  }

  public static PerksService providePerksService(PerksApi perksApi) {
    // A null module result throws NullPointerException instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.perksWebSource(perksApi));
  }

  @Override
  public PerksService get() {
    return providePerksService(perksApiProvider.get());
  }
}
