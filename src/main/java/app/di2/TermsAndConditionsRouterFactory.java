/*
 * Supplies a TermsAndConditionsRouter built by RouterModule.provideTermsAndConditionsRouter from
 * an ApiClient. get() asks the provider for the ApiClient each time instead of keeping one, then
 * delegates to the static provideRouter, which can also be called with an ApiClient in hand and
 * throws NullPointerException on a null router.
 */
package app.di2;

import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAndConditionsRouterFactory implements Factory<TermsAndConditionsRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public TermsAndConditionsRouterFactory(RouterModule component,
      Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public TermsAndConditionsRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static TermsAndConditionsRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new TermsAndConditionsRouterFactory(component, p0Provider);
  }

  public static TermsAndConditionsRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermsAndConditionsRouter(p0));
  }
}
