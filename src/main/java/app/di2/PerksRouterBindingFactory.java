/*
 * Exposes a PerksRouter as a plain Router through RouterModule.bindPerksHandler. The PerksRouter
 * is taken from its provider, such as PerksRouterFactory, on each get(), and provideRouter throws
 * NullPointerException if the binding returns null.
 */
package app.di2;

import com.lanmelix.android.brabevo.routing.PerksRouter;

import app.routing2.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerksRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  private final Provider<PerksRouter> p0Provider;

  public PerksRouterBindingFactory(RouterModule component, Provider<PerksRouter> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public Router get() {
    return provideRouter(component, p0Provider.get());
  }

  public static PerksRouterBindingFactory create(RouterModule component,
      Provider<PerksRouter> p0Provider) {
    return new PerksRouterBindingFactory(component, p0Provider);
  }

  public static Router provideRouter(RouterModule instance, PerksRouter p0) {
    return Preconditions.checkNotNullFromProvides(instance.bindPerksHandler(p0));
  }
}
