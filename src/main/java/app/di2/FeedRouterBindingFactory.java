/*
 * Dagger factory that exposes a FeedRouter as the general Router type. get takes a FeedRouter from
 * its provider, then passes it to RouterModule.bindFeedHandler and returns that result.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.feed.routing.FeedRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Read only when get runs, so building the factory creates no FeedRouter.
   */
  private final Provider<FeedRouter> routerProvider;

  public FeedRouterBindingFactory(RouterModule component, Provider<FeedRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static FeedRouterBindingFactory create(RouterModule component,
      Provider<FeedRouter> routerProvider) {
    return new FeedRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, FeedRouter router) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindFeedHandler(router));
  }
}
