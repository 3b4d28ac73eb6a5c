/*
 * Exposes a MoreRouter as a plain Router: get() takes the MoreRouter from its provider, which
 * MoreRouterFactory can serve, and passes it to RouterModule.bindMoreHandler through
 * provideRouter, which throws NullPointerException on a null result.
 */
package app.di2;

import com.lanmelix.android.more.routing.MoreRouter;

import app.routing2.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  private final Provider<MoreRouter> p0Provider;

  public MoreRouterBindingFactory(RouterModule component, Provider<MoreRouter> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public Router get() {
    return provideRouter(component, p0Provider.get());
  }

  public static MoreRouterBindingFactory create(RouterModule component,
      Provider<MoreRouter> p0Provider) {
    return new MoreRouterBindingFactory(component, p0Provider);
  }

  public static Router provideRouter(RouterModule instance, MoreRouter p0) {
    return Preconditions.checkNotNullFromProvides(instance.bindMoreHandler(p0));
  }
}
