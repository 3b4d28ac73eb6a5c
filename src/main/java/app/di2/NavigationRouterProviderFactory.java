/*
 * Dagger factory that produces a RouteLauncher. get takes a DefaultGotoAdapter from its provider
 * and passes it to RouterModule.provideNavigator, returning the null-checked result. It needs the
 * same DefaultGotoAdapter type as NavigationRouterBindingFactory, but it yields a launcher instead
 * of an ApiClient.
 */
package app.di2;

import app.routing2.RouteLauncher;
import app.routing3.DefaultGotoAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationRouterProviderFactory implements Factory<RouteLauncher> {
  private final RouterModule component;

  /**
   * Queried only inside get, so constructing this factory creates no DefaultGotoAdapter.
   */
  private final Provider<DefaultGotoAdapter> dependencyProvider;

  public NavigationRouterProviderFactory(RouterModule component,
      Provider<DefaultGotoAdapter> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RouteLauncher get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static NavigationRouterProviderFactory create(RouterModule component,
      Provider<DefaultGotoAdapter> dependencyProvider) {
    return new NavigationRouterProviderFactory(component, dependencyProvider);
  }

  public static RouteLauncher provideRouter(RouterModule instance, DefaultGotoAdapter dependency) {
    // Throws NullPointerException if provideNavigator returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(dependency));
  }
}
