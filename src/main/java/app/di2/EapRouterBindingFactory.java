/*
 * Dagger factory that exposes an EapRouter as the general Router type. get first takes an
 * EapRouter from its provider, then hands it to RouterModule.bindEapHandler and returns that
 * result.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.lifehome.routing.EapRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EapRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Read only inside get, so building this factory creates no EapRouter.
   */
  private final Provider<EapRouter> routerProvider;

  public EapRouterBindingFactory(RouterModule component, Provider<EapRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static EapRouterBindingFactory create(RouterModule component,
      Provider<EapRouter> routerProvider) {
    return new EapRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, EapRouter router) {
    // Throws NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindEapHandler(router));
  }
}
