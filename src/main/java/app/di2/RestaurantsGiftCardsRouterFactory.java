/*
 * Supplies a RestaurantsGiftCardsRouter built by RouterModule.provideRestaurantsGiftCardsRouter
 * from an ApiClient. get() fetches the ApiClient from its provider on every call and delegates to
 * the static provideRouter, which holds the module call and the null check; the resulting router
 * is what RestaurantsGiftCardsRouterBindingFactory takes in to expose a Router.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.dining.routing.RestaurantsGiftCardsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsGiftCardsRouterFactory implements Factory<RestaurantsGiftCardsRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> dependencyProvider;

  public RestaurantsGiftCardsRouterFactory(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RestaurantsGiftCardsRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static RestaurantsGiftCardsRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new RestaurantsGiftCardsRouterFactory(component, dependencyProvider);
  }

  public static RestaurantsGiftCardsRouter provideRouter(RouterModule instance,
      ApiClient dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantsGiftCardsRouter(dependency));
  }
}
