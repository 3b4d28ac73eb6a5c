/*
 * Supplies the AnalyticFirebaseCommerceParameters that AppModule.provideEventParams builds from
 * Firebase commerce parameter names; get() runs that module method again on every call.
 */
package app.di2;

import app.analytics.AnalyticFirebaseCommerceParameters;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsParamsFactory implements Factory<AnalyticFirebaseCommerceParameters> {
  private final AppModule module;

  public AnalyticsParamsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticFirebaseCommerceParameters get() {
    return provideEventParams(module);
  }

  public static AnalyticFirebaseCommerceParameters provideEventParams(AppModule instance) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventParams());
  }
}
