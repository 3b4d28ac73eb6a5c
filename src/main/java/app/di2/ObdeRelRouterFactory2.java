package app.di2;

import app.routing2.Router;
import com.lanmelix.android.directory.routing.ObdeRelRouter;
import hw.e_2;
import hw.h_2;

import javax.inject.Provider;

/**
 * Binds a ObdeRelRouter as a generic Router via
 * RouterModule.bindObdeRelHandler.
 */
public final class ObdeRelRouterFactory2 implements e_2<Router> {
  private final RouterModule component;

  private final Provider<ObdeRelRouter> routerProvider;

  public ObdeRelRouterFactory2(RouterModule component,
      Provider<ObdeRelRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  /**
   * The concrete router comes from its Provider on every call, so its scoping decides reuse.
   */
  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static ObdeRelRouterFactory2 create(RouterModule component,
      Provider<ObdeRelRouter> routerProvider) {
    return new ObdeRelRouterFactory2(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, ObdeRelRouter router) {
    return h_2.d(instance.bindObdeRelHandler(router));
  }
}
