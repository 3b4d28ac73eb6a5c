/*
 * Dagger factory for SettingsRouter. get takes an ApiClient, the type
 * NavigationRouterBindingFactory builds, from its provider, passes it to
 * RouterModule.provideSettingsRouter and returns the null-checked result.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.usersettings.routing.SettingsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRouterFactory implements Factory<SettingsRouter> {
  private final RouterModule component;

  /**
   * Queried only inside get, so constructing the factory creates no ApiClient.
   */
  private final Provider<ApiClient> dependencyProvider;

  public SettingsRouterFactory(RouterModule component, Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SettingsRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static SettingsRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new SettingsRouterFactory(component, dependencyProvider);
  }

  public static SettingsRouter provideRouter(RouterModule instance, ApiClient dependency) {
    // Throws NullPointerException if provideSettingsRouter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRouter(dependency));
  }
}
