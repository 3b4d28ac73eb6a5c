/*
 * Dagger factory that exposes an InAppNotificationsRouter as the general Router type. get takes an
 * InAppNotificationsRouter from its provider and hands it to
 * RouterModule.bindInAppNotificationsHandler. The static provideRouter does the same for a caller
 * that already holds a router.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.inappnotifications.routing.InAppNotificationsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppNotificationsRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Read only when get runs, so building the factory creates no InAppNotificationsRouter.
   */
  private final Provider<InAppNotificationsRouter> routerProvider;

  public InAppNotificationsRouterBindingFactory(RouterModule component,
      Provider<InAppNotificationsRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static InAppNotificationsRouterBindingFactory create(RouterModule component,
      Provider<InAppNotificationsRouter> routerProvider) {
    return new InAppNotificationsRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance,
      InAppNotificationsRouter router) {
    // Throws NullPointerException if the binding method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindInAppNotificationsHandler(router));
  }
}
