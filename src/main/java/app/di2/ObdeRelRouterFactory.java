/*
 * Supplies the ObdeRelRouter that RouterModule.provideObdeRelRouter creates from an ApiClient.
 * get() pulls the ApiClient from its provider and delegates to the static provideRouter, which
 * holds the module call and the null check, so it can also be used with an ApiClient already in
 * hand; create does the same as the constructor.
 */
package app.di2;

import com.lanmelix.android.directory.routing.ObdeRelRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds the ObdeRelRouter anew, reading the ApiClient from its provider at
 * that moment.
 */
public final class ObdeRelRouterFactory implements Factory<ObdeRelRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public ObdeRelRouterFactory(RouterModule component,
      Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public ObdeRelRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static ObdeRelRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new ObdeRelRouterFactory(component, p0Provider);
  }

  /**
   * Throws NullPointerException if provideObdeRelRouter returns null.
   */
  public static ObdeRelRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideObdeRelRouter(p0));
  }
}
