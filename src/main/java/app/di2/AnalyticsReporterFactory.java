/*
 * Supplies the TemplateController that AppModule.provideAnalyticsReporter builds from a Context,
 * UserSettingsFlags, FirebaseAnalytics and an AnalyticsLogger. get() pulls each of the four from
 * its own provider and passes them to the static provideAnalyticsReporter, which calls the module
 * and rejects a null result; create does the same as the constructor.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.settings.model.UserSettingsFlags;
import analytics.AnalyticsLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import analytics.TemplateController;

import javax.inject.Provider;

public final class AnalyticsReporterFactory implements Factory<TemplateController> {
  private final AppModule module;

  private final Provider<Context> p0Provider;

  private final Provider<UserSettingsFlags> p1Provider;

  private final Provider<FirebaseAnalytics> p2Provider;

  private final Provider<AnalyticsLogger> p3Provider;

  public AnalyticsReporterFactory(AppModule module, Provider<Context> p0Provider,
      Provider<UserSettingsFlags> p1Provider, Provider<FirebaseAnalytics> p2Provider,
      Provider<AnalyticsLogger> p3Provider) {
    this.module = module;
    this.p0Provider = p0Provider;
    this.p1Provider = p1Provider;
    this.p2Provider = p2Provider;
    this.p3Provider = p3Provider;
  }

  @Override
  public TemplateController get() {
    // Java evaluates arguments left to right, so the providers are asked in the order p0 to p3,
    // and a provider that throws stops the later ones from being asked.
    return provideAnalyticsReporter(module, p0Provider.get(), p1Provider.get(), p2Provider.get(), p3Provider.get());
  }

  public static AnalyticsReporterFactory create(AppModule module, Provider<Context> p0Provider,
      Provider<UserSettingsFlags> p1Provider, Provider<FirebaseAnalytics> p2Provider,
      Provider<AnalyticsLogger> p3Provider) {
    return new AnalyticsReporterFactory(module, p0Provider, p1Provider, p2Provider, p3Provider);
  }

  /**
   * Each call reaches the module method, which constructs a new TemplateController from the four
   * arguments.
   */
  public static TemplateController provideAnalyticsReporter(AppModule instance, Context p0,
      UserSettingsFlags p1, FirebaseAnalytics p2, AnalyticsLogger p3) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsReporter(p0, p1, p2, p3));
  }
}
