/*
 * Supplies a SignUpRouter: each get() fetches an ApiClient from its provider and passes it to
 * RouterModule.provideSignUpRouter through provideRouter, where checkNotNullFromProvides turns a
 * null result into a NullPointerException. Nothing is cached between calls.
 */
package app.di2;

import com.lanmelix.android.authentication.routing.SignUpRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpRouterFactory implements Factory<SignUpRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public SignUpRouterFactory(RouterModule component, Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public SignUpRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static SignUpRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new SignUpRouterFactory(component, p0Provider);
  }

  public static SignUpRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpRouter(p0));
  }
}
