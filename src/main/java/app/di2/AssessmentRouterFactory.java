/*
 * Creates the AssessmentRouter from an ApiClient through RouterModule.provideAssessmentRouter.
 * get() fetches the ApiClient from dependencyProvider on every call and routes it through the
 * static provideRouter, whose null check throws instead of returning null.
 */
package app.di2;

import app.proxy.ApiClient;
import com.lanmelix.android.assessments.routing.AssessmentRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessmentRouterFactory implements Factory<AssessmentRouter> {
  /**
   * The RouterModule instance whose provideAssessmentRouter method does the construction.
   */
  private final RouterModule component;

  private final Provider<ApiClient> dependencyProvider;

  public AssessmentRouterFactory(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    this.component = component;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AssessmentRouter get() {
    return provideRouter(component, dependencyProvider.get());
  }

  public static AssessmentRouterFactory create(RouterModule component,
      Provider<ApiClient> dependencyProvider) {
    return new AssessmentRouterFactory(component, dependencyProvider);
  }

  public static AssessmentRouter provideRouter(RouterModule instance, ApiClient dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssessmentRouter(dependency));
  }
}
