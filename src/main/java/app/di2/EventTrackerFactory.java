/*
 * Supplies an AnalyticScreenHelper through AppModule.provideEventTracker, which builds a new
 * TemplateController from a Context, UserSettingsFlags, FirebaseAnalytics and an AnalyticsLogger.
 * get() pulls each argument from its provider on every call, so two get() calls yield two distinct
 * TemplateController objects, each also distinct from the one provideAnalyticsReporter returns.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.settings.model.UserSettingsFlags;
import analytics.AnalyticsLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import analytics.AnalyticScreenHelper;

import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<AnalyticScreenHelper> {
  private final AppModule module;

  private final Provider<Context> p0Provider;

  private final Provider<UserSettingsFlags> p1Provider;

  private final Provider<FirebaseAnalytics> p2Provider;

  private final Provider<AnalyticsLogger> p3Provider;

  public EventTrackerFactory(AppModule module, Provider<Context> p0Provider,
      Provider<UserSettingsFlags> p1Provider, Provider<FirebaseAnalytics> p2Provider,
      Provider<AnalyticsLogger> p3Provider) {
    this.module = module;
    this.p0Provider = p0Provider;
    this.p1Provider = p1Provider;
    this.p2Provider = p2Provider;
    this.p3Provider = p3Provider;
  }

  @Override
  public AnalyticScreenHelper get() {
    return provideEventTracker(module, p0Provider.get(), p1Provider.get(), p2Provider.get(), p3Provider.get());
  }

  public static AnalyticScreenHelper provideEventTracker(AppModule instance, Context p0,
      UserSettingsFlags p1, FirebaseAnalytics p2, AnalyticsLogger p3) {
    // A null from provideEventTracker throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(p0, p1, p2, p3));
  }
}
