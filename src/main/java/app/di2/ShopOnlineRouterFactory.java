/*
 * Supplies a ShopOnlineRouter built by RouterModule.provideShopOnlineRouter from an ApiClient read
 * from its provider on each get(). The static provideRouter performs the module call and the null
 * check and can be used without a provider; create does the same as the constructor.
 */
package app.di2;

import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopOnlineRouterFactory implements Factory<ShopOnlineRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public ShopOnlineRouterFactory(RouterModule component,
      Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public ShopOnlineRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static ShopOnlineRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new ShopOnlineRouterFactory(component, p0Provider);
  }

  public static ShopOnlineRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopOnlineRouter(p0));
  }
}
