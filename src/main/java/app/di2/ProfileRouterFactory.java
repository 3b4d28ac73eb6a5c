/*
 * Supplies a ProfileRouter by reading an ApiClient from its provider on every get() and passing it
 * to RouterModule.provideProfileRouter through the static provideRouter, which rejects a null with
 * NullPointerException. Its output feeds ProfileRouterBindingFactory, which exposes it as a
 * Router.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRouterFactory implements Factory<ProfileRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> dependencyProvider;

  public ProfileRouterFactory(RouterModule component, Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProfileRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static ProfileRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new ProfileRouterFactory(component, dependencyProvider);
  }

  public static ProfileRouter provideRouter(RouterModule instance, ApiClient dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRouter(dependency));
  }
}
