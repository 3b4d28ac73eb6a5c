package app.di2;

import app.routing2.Router;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import hw.e_2;
import hw.h_2;

import javax.inject.Provider;

/**
 * Binds a GiftCardsRouter as a generic Router via RouterModule.bindGiftCardsHandler.
 */
public final class GiftCardsRouterFactory2 implements e_2<Router> {
  private final RouterModule component;

  private final Provider<GiftCardsRouter> routerProvider;

  public GiftCardsRouterFactory2(RouterModule component,
      Provider<GiftCardsRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  /**
   * The GiftCardsRouter is taken from its Provider on every call, so its scoping decides reuse.
   */
  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static GiftCardsRouterFactory2 create(RouterModule component,
      Provider<GiftCardsRouter> routerProvider) {
    return new GiftCardsRouterFactory2(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, GiftCardsRouter router) {
    return h_2.d(instance.bindGiftCardsHandler(router));
  }
}
