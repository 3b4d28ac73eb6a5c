/*
 * Supplies an AnalyticsEventTracker from AppModule.provideAnalyticsTracker, which constructs one
 * from FirebaseAnalytics, an AnalyticsLogger and an AnalyticsEventSanitizer. get() fetches the
 * three from their providers and passes them to the static provideEventLogger, which also rejects
 * a null result.
 */
package app.di2;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import analytics.AnalyticsEventTracker;
import com.lanmelix.android.analytics.trackers.AnalyticsEventSanitizer;

import javax.inject.Provider;

public final class EventLoggerFactory implements Factory<AnalyticsEventTracker> {
  private final AppModule module;

  private final Provider<FirebaseAnalytics> p0Provider;

  private final Provider<AnalyticsLogger> p1Provider;

  private final Provider<AnalyticsEventSanitizer> p2Provider;

  public EventLoggerFactory(AppModule module, Provider<FirebaseAnalytics> p0Provider,
      Provider<AnalyticsLogger> p1Provider, Provider<AnalyticsEventSanitizer> p2Provider) {
    this.module = module;
    this.p0Provider = p0Provider;
    this.p1Provider = p1Provider;
    this.p2Provider = p2Provider;
  }

  @Override
  public AnalyticsEventTracker get() {
    // Arguments are evaluated left to right, so the analytics instance is requested first and the
    // sanitizer last; a provider that throws stops the later ones from being asked.
    return provideEventLogger(module, p0Provider.get(), p1Provider.get(), p2Provider.get());
  }

  public static EventLoggerFactory create(AppModule module, Provider<FirebaseAnalytics> p0Provider,
      Provider<AnalyticsLogger> p1Provider, Provider<AnalyticsEventSanitizer> p2Provider) {
    return new EventLoggerFactory(module, p0Provider, p1Provider, p2Provider);
  }

  /**
   * The three arguments are forwarded in the same order; whether a new tracker is built is decided
   * by the module method alone.
   */
  public static AnalyticsEventTracker provideEventLogger(AppModule instance, FirebaseAnalytics p0,
      AnalyticsLogger p1, AnalyticsEventSanitizer p2) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(p0, p1, p2));
  }
}
