/*
 * Dagger factory that exposes a GiftCardsRouter as the general Router type. On every get it pulls
 * a GiftCardsRouter from its provider and routes it through RouterModule.bindGiftCardsHandler,
 * returning the module's result.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardsRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Queried only inside get, so constructing this factory creates no GiftCardsRouter.
   */
  private final Provider<GiftCardsRouter> routerProvider;

  public GiftCardsRouterBindingFactory(RouterModule component,
      Provider<GiftCardsRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static GiftCardsRouterBindingFactory create(RouterModule component,
      Provider<GiftCardsRouter> routerProvider) {
    return new GiftCardsRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, GiftCardsRouter router) {
    // Throws NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindGiftCardsHandler(router));
  }
}
