/*
 * Supplies a ChallengeRouter: each get() reads an ApiClient from its provider and hands it to
 * RouterModule.provideChallengeRouter through the static provideRouter, which throws
 * NullPointerException if the module returns null. create and the constructor are interchangeable.
 */
package app.di2;

import com.lanmelix.android.challenges.routing.ChallengeRouter;

import app.proxy.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeRouterFactory implements Factory<ChallengeRouter> {
  private final RouterModule component;

  private final Provider<ApiClient> p0Provider;

  public ChallengeRouterFactory(RouterModule component, Provider<ApiClient> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public ChallengeRouter get() {
    return provideRouter(component, p0Provider.get());
  }

  public static ChallengeRouterFactory create(RouterModule component,
      Provider<ApiClient> p0Provider) {
    return new ChallengeRouterFactory(component, p0Provider);
  }

  public static ChallengeRouter provideRouter(RouterModule instance, ApiClient p0) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeRouter(p0));
  }
}
