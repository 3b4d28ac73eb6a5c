/*
 * Supplies a PerksRouter built by RouterModule.providePerksRouter from an ApiClient that get()
 * fetches from its provider each time. The static provideRouter holds the module call and the null
 * check, so it also works with an ApiClient already at hand; its output is what
 * PerksRouterBindingFactory consumes.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRouterFactory implements Factory<PerksRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> dependencyProvider;

  public PerksRouterFactory(RouterModule component, Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PerksRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static PerksRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new PerksRouterFactory(component, dependencyProvider);
  }

  public static PerksRouter provideRouter(RouterModule instance, ApiClient dependency) {
    return Preconditions.checkNotNullFromProvides(instance.providePerksRouter(dependency));
  }
}
