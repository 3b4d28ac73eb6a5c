/*
 * Dagger factory that produces an ApiClient from RouterModule.provideRouterRegistry, fed with a
 * DefaultGotoAdapter taken from its provider on each get. ApiClient is the input type of
 * SettingsRouterFactory, and the DefaultGotoAdapter type also feeds
 * NavigationRouterProviderFactory.
 */
package app.di2;

import app.proxy.ApiClient;
import app.routing3.DefaultGotoAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationRouterBindingFactory implements Factory<ApiClient> {
  private final RouterModule component;

  /**
   * Read only when get runs, so building the factory creates no DefaultGotoAdapter.
   */
  private final Provider<DefaultGotoAdapter> dependencyProvider;

  public NavigationRouterBindingFactory(RouterModule component,
      Provider<DefaultGotoAdapter> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ApiClient get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static NavigationRouterBindingFactory create(RouterModule component,
      Provider<DefaultGotoAdapter> dependencyProvider) {
    return new NavigationRouterBindingFactory(component, dependencyProvider);
  }

  public static ApiClient provideRouter(RouterModule instance, DefaultGotoAdapter dependency) {
    // Throws NullPointerException if provideRouterRegistry returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterRegistry(dependency));
  }
}
