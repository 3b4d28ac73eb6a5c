/*
 * Exposes an OfferRouter as a plain Router: each get() takes the OfferRouter from its provider,
 * which OfferRouterFactory can serve, and runs it through RouterModule.bindOfferHandler inside
 * provideRouter, where a null result throws NullPointerException.
 */
package app.di2;

import com.lanmelix.android.brabevo.routing.OfferRouter;

import app.routing2.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  private final Provider<OfferRouter> p0Provider;

  public OfferRouterBindingFactory(RouterModule component, Provider<OfferRouter> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public Router get() {
    return provideRouter(component, p0Provider.get());
  }

  public static OfferRouterBindingFactory create(RouterModule component,
      Provider<OfferRouter> p0Provider) {
    return new OfferRouterBindingFactory(component, p0Provider);
  }

  public static Router provideRouter(RouterModule instance, OfferRouter p0) {
    return Preconditions.checkNotNullFromProvides(instance.bindOfferHandler(p0));
  }
}
