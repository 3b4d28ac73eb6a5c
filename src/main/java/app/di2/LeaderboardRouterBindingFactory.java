/*
 * Dagger factory that exposes a LeaderboardRouter as the general Router type. Each get takes a
 * LeaderboardRouter from its provider, passes it to RouterModule.bindLeaderboardHandler and
 * returns the module's result.
 */
package app.di2;

import app.routing2.Router;
import com.lanmelix.android.leaderboard.routing.LeaderboardRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderboardRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  /**
   * Queried only inside get, so constructing the factory creates no LeaderboardRouter.
   */
  private final Provider<LeaderboardRouter> routerProvider;

  public LeaderboardRouterBindingFactory(RouterModule component,
      Provider<LeaderboardRouter> routerProvider) {
    this.component = component;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return provideRouter(component, routerProvider.get());
  }

  public static LeaderboardRouterBindingFactory create(RouterModule component,
      Provider<LeaderboardRouter> routerProvider) {
    return new LeaderboardRouterBindingFactory(component, routerProvider);
  }

  public static Router provideRouter(RouterModule instance, LeaderboardRouter router) {
    // Throws NullPointerException rather than return a null Router.
    return Preconditions.checkNotNullFromProvides(instance.bindLeaderboardHandler(router));
  }
}
