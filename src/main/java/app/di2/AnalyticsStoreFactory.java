/*
 * Supplies an AnalyticsLogger by calling AppModule.provideEventStore; no other dependency is
 * needed, so get() only runs the static provideAnalyticsStore on the stored module.
 */
package app.di2;

import analytics.AnalyticsLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsStoreFactory implements Factory<AnalyticsLogger> {
  private final AppModule module;

  public AnalyticsStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsLogger get() {
    return provideAnalyticsStore(module);
  }

  public static AnalyticsStoreFactory create(AppModule module) {
    return new AnalyticsStoreFactory(module);
  }

  public static AnalyticsLogger provideAnalyticsStore(AppModule instance) {
    // provideEventStore constructs a new AnalyticsLogger on each call, and a null result would
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventStore());
  }
}
