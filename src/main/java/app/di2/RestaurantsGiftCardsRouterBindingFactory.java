/*
 * Exposes a RestaurantsGiftCardsRouter as a plain Router through
 * RouterModule.bindRestaurantsGiftCardsHandler. Each get() asks the provider again, which
 * RestaurantsGiftCardsRouterFactory can serve, and the static provideRouter throws
 * NullPointerException if the binding yields null; it can also be called directly with a router
 * already at hand.
 */
package app.di2;

import com.lanmelix.android.dining.routing.RestaurantsGiftCardsRouter;

import app.routing2.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantsGiftCardsRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  private final Provider<RestaurantsGiftCardsRouter> p0Provider;

  public RestaurantsGiftCardsRouterBindingFactory(RouterModule component,
      Provider<RestaurantsGiftCardsRouter> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public Router get() {
    return provideRouter(component, p0Provider.get());
  }

  public static RestaurantsGiftCardsRouterBindingFactory create(RouterModule component,
      Provider<RestaurantsGiftCardsRouter> p0Provider) {
    return new RestaurantsGiftCardsRouterBindingFactory(component, p0Provider);
  }

  public static Router provideRouter(RouterModule instance,
      RestaurantsGiftCardsRouter p0) {
    return Preconditions.checkNotNullFromProvides(instance.bindRestaurantsGiftCardsHandler(p0));
  }
}
