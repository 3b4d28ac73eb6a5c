/*
 * Creates the RewardsRouter from an ApiClient through RouterModule.provideRewardsRouter. get()
 * pulls the ApiClient from dependencyProvider each time and calls the static provideRouter, which
 * throws NullPointerException when the module returns null.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.alranix.routing.RewardsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsRouterFactory implements Factory<RewardsRouter> {
  /**
   * The RouterModule instance whose provideRewardsRouter does the construction.
   */
  private final RouterModule component;

  private final Provider<ApiClient> dependencyProvider;

  public RewardsRouterFactory(RouterModule component, Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RewardsRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static RewardsRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new RewardsRouterFactory(component, dependencyProvider);
  }

  /**
   * Static, taking the resolved ApiClient directly.
   */
  public static RewardsRouter provideRouter(RouterModule instance, ApiClient dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsRouter(dependency));
  }
}
