/*
 * Supplies an AuthenticationRouter by asking the ApiClient provider on each get() and passing the
 * result to RouterModule.provideAuthenticationRouter. The check in provideRouter turns a null
 * router into a NullPointerException, so callers of get() never see null; create builds the same
 * factory as the constructor.
 */
package app.di2;

import com.lanmelix.android.authentication.routing.AuthenticationRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationRouterFactory implements Factory<AuthenticationRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public AuthenticationRouterFactory(RouterModule component,
      Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public AuthenticationRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static AuthenticationRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new AuthenticationRouterFactory(component, p0Provider);
  }

  public static AuthenticationRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRouter(p0));
  }
}
