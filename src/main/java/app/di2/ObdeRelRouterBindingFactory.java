/*
 * Dagger factory whose get takes an ObdeRelRouter from its provider on every call and passes it
 * through the static provideRouter. provideRouter also serves callers that already hold a router,
 * and it null-checks what the module returns.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.directory.routing.ObdeRelRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds a ObdeRelRouter as a generic Router via
 * RouterModule.bindObdeRelHandler.
 */
public final class ObdeRelRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Read only when get runs, so building the factory creates no ObdeRelRouter.
   */
  private final Provider<ObdeRelRouter> routerProvider;

  public ObdeRelRouterBindingFactory(RouterModule component,
      Provider<ObdeRelRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static ObdeRelRouterBindingFactory create(RouterModule component,
      Provider<ObdeRelRouter> routerProvider) {
    return new ObdeRelRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, ObdeRelRouter router) {
    // Throws NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindObdeRelHandler(router));
  }
}
