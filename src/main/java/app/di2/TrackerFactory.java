/*
 * Supplies an AnalyticsTracker from AppModule.provideFirebaseTracker, which constructs one from
 * FirebaseAnalytics and an AnalyticsLogger. get() fetches both from their providers, analytics
 * first, and passes them to the static provideTracker, which rejects a null result with
 * NullPointerException. Unlike EventLoggerFactory, no sanitizer is involved.
 */
package app.di2;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsLogger;
import com.lanmelix.android.analytics.trackers.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<FirebaseAnalytics> p0Provider;

  private final Provider<AnalyticsLogger> p1Provider;

  public TrackerFactory(AppModule module, Provider<FirebaseAnalytics> p0Provider,
      Provider<AnalyticsLogger> p1Provider) {
    this.module = module;
    this.p0Provider = p0Provider;
    this.p1Provider = p1Provider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideTracker(module, p0Provider.get(), p1Provider.get());
  }

  public static TrackerFactory create(AppModule module, Provider<FirebaseAnalytics> p0Provider,
      Provider<AnalyticsLogger> p1Provider) {
    return new TrackerFactory(module, p0Provider, p1Provider);
  }

  public static AnalyticsTracker provideTracker(AppModule instance, FirebaseAnalytics p0,
      AnalyticsLogger p1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTracker(p0, p1));
  }
}
