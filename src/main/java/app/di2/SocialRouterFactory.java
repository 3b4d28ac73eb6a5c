/*
 * Supplies a SocialRouter from RouterModule.provideSocialRouter, feeding it the ApiClient that the
 * provider returns at each get(). The static provideRouter also accepts an ApiClient directly and
 * throws NullPointerException if the module returns null.
 */
package app.di2;

import com.lanmelix.android.socialhome.routing.SocialRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialRouterFactory implements Factory<SocialRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public SocialRouterFactory(RouterModule component, Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public SocialRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static SocialRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new SocialRouterFactory(component, p0Provider);
  }

  public static SocialRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialRouter(p0));
  }
}
