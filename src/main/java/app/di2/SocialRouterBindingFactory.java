/*
 * Dagger factory that exposes a SocialRouter as the general Router type. Each get takes a
 * SocialRouter from its provider, hands it to RouterModule.bindSocialHandler and returns the
 * module's result.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.socialhome.routing.SocialRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Read only inside get, so building the factory creates no SocialRouter.
   */
  private final Provider<SocialRouter> routerProvider;

  public SocialRouterBindingFactory(RouterModule component, Provider<SocialRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static SocialRouterBindingFactory create(RouterModule component,
      Provider<SocialRouter> routerProvider) {
    return new SocialRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, SocialRouter router) {
    // Throws NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindSocialHandler(router));
  }
}
