/*
 * Turns an ObtezaProgramRouter into a Router for code that needs only the general type. The router
 * comes from its provider, which ObtezaProgramRouterFactory can fill because it supplies
 * ObtezaProgramRouter values built from an ApiClient. The static provideRouter performs the module
 * call and the null check and can be used without a provider, and create does the same as the
 * constructor.
 */
package app.di2;

import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;

import app.routing2.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the ObtezaProgramRouter as a plain Router through bindObtezaProgramHandler. Each get()
 * asks the provider again.
 */
public final class ObtezaProgramRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  private final Provider<ObtezaProgramRouter> p0Provider;

  public ObtezaProgramRouterBindingFactory(RouterModule component,
      Provider<ObtezaProgramRouter> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public Router get() {
    return provideRouter(component, p0Provider.get());
  }

  public static ObtezaProgramRouterBindingFactory create(RouterModule component,
      Provider<ObtezaProgramRouter> p0Provider) {
    return new ObtezaProgramRouterBindingFactory(component, p0Provider);
  }

  /**
   * A null from bindObtezaProgramHandler throws NullPointerException.
   */
  public static Router provideRouter(RouterModule instance, ObtezaProgramRouter p0) {
    return Preconditions.checkNotNullFromProvides(instance.bindObtezaProgramHandler(p0));
  }
}
