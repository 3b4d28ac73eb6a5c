/*
 * Supplies a TieringRouter from RouterModule.provideTieringRouter, using the ApiClient its
 * provider returns at each get(). The static provideRouter does the module call and the null check
 * and can be used directly; create does the same as the constructor.
 */
package app.di2;

import com.lanmelix.android.tiering.routing.TieringRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TieringRouterFactory implements Factory<TieringRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public TieringRouterFactory(RouterModule component, Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public TieringRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static TieringRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new TieringRouterFactory(component, p0Provider);
  }

  public static TieringRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideTieringRouter(p0));
  }
}
