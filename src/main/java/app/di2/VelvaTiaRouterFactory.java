/*
 * Builds a VelvaTiaRouter on demand: get() reads an ApiClient from its provider each time and
 * delegates to the static provideRouter, which holds the module call and can also be used with an
 * ApiClient already at hand. The resulting router is what VelvaTiaRouterBindingFactory consumes to
 * expose it as a Router.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the VelvaTiaRouter that RouterModule.provideVelvaTiaRouter builds from an
 * ApiClient.
 */
public final class VelvaTiaRouterFactory implements Factory<VelvaTiaRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> dependencyProvider;

  public VelvaTiaRouterFactory(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public VelvaTiaRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static VelvaTiaRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new VelvaTiaRouterFactory(component, dependencyProvider);
  }

  public static VelvaTiaRouter provideRouter(RouterModule instance, ApiClient dependency) {
    // A null from provideVelvaTiaRouter throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVelvaTiaRouter(dependency));
  }
}
