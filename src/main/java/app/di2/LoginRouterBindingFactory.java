/*
 * Dagger factory that exposes a LoginRouter as the general Router type. get takes a LoginRouter
 * from its provider, then hands it to RouterModule.bindLoginHandler and returns that result.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.authentication.routing.LoginRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Read only inside get, so building the factory creates no LoginRouter.
   */
  private final Provider<LoginRouter> routerProvider;

  public LoginRouterBindingFactory(RouterModule component, Provider<LoginRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static LoginRouterBindingFactory create(RouterModule component,
      Provider<LoginRouter> routerProvider) {
    return new LoginRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, LoginRouter router) {
    // Throws NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindLoginHandler(router));
  }
}
