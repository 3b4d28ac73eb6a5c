/*
 * Supplies a TermsRouter: get() reads an ApiClient from its provider at each call and hands it to
 * RouterModule.provideTermsRouter inside provideRouter, which throws NullPointerException if the
 * module returns null. create builds the same factory as the constructor.
 */
package app.di2;

import com.lanmelix.android.termsofuse.routing.TermsRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsRouterFactory implements Factory<TermsRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public TermsRouterFactory(RouterModule component, Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public TermsRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static TermsRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new TermsRouterFactory(component, p0Provider);
  }

  public static TermsRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermsRouter(p0));
  }
}
