/*
 * Supplies a CinemaRouter built by RouterModule.provideCinemaRouter from an ApiClient that get()
 * fetches from its provider each time. No result is cached here, and a null from the module method
 * is rejected with NullPointerException inside provideRouter.
 */
package app.di2;

import com.lanmelix.android.cinemas.routing.CinemaRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinemaRouterFactory implements Factory<CinemaRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public CinemaRouterFactory(RouterModule component, Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public CinemaRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static CinemaRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new CinemaRouterFactory(component, p0Provider);
  }

  public static CinemaRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideCinemaRouter(p0));
  }
}
