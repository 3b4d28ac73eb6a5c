/*
 * Dagger factory that exposes a FamilyRouter as the general Router type. Each get call takes a
 * FamilyRouter from its provider, passes it to RouterModule.bindFamilyHandler and returns what the
 * module gives back.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Queried only inside get, so constructing the factory creates no FamilyRouter.
   */
  private final Provider<FamilyRouter> routerProvider;

  public FamilyRouterBindingFactory(RouterModule component, Provider<FamilyRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static FamilyRouterBindingFactory create(RouterModule component,
      Provider<FamilyRouter> routerProvider) {
    return new FamilyRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, FamilyRouter router) {
    // Throws NullPointerException if the binding method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindFamilyHandler(router));
  }
}
