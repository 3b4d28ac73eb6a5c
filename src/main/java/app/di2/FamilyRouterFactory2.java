package app.di2;

import app.routing2.Router;
import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import hw.e_2;
import hw.h_2;

import javax.inject.Provider;

/**
 * Binds a FamilyRouter as a generic Router via RouterModule.bindFamilyHandler.
 */
public final class FamilyRouterFactory2 implements e_2<Router> {
  private final RouterModule component;

  private final Provider<FamilyRouter> routerProvider;

  public FamilyRouterFactory2(RouterModule component, Provider<FamilyRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  /**
   * The FamilyRouter comes from its Provider on every call, so its scoping decides reuse.
   */
  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static FamilyRouterFactory2 create(RouterModule component,
      Provider<FamilyRouter> routerProvider) {
    return new FamilyRouterFactory2(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, FamilyRouter router) {
    return h_2.d(instance.bindFamilyHandler(router));
  }
}
