/*
 * Delivers an ObtezaProgramRouter on each get() by reading the ApiClient provider and delegating
 * to the static provideRouter. Its output is what ObtezaProgramRouterBindingFactory consumes to
 * expose the router as a plain Router.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ObtezaProgramRouter built by RouterModule.provideObtezaProgramRouter from an
 * ApiClient.
 */
public final class ObtezaProgramRouterFactory implements Factory<ObtezaProgramRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> dependencyProvider;

  public ObtezaProgramRouterFactory(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ObtezaProgramRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static ObtezaProgramRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new ObtezaProgramRouterFactory(component, dependencyProvider);
  }

  public static ObtezaProgramRouter provideRouter(RouterModule instance, ApiClient dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideObtezaProgramRouter(dependency));
  }
}
