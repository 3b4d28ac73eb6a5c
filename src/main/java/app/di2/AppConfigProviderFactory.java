/*
 * Dagger factory for ContentInsetsTracker. get forwards to the static provideAppConfig, which
 * calls AppModule.provideSessionManager on the held module and rejects a null result.
 */
package app.di2;

import app.ui2.ContentInsetsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigProviderFactory implements Factory<ContentInsetsTracker> {
  private final AppModule component;

  public AppConfigProviderFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public ContentInsetsTracker get() {
    return provideAppConfig(component);
  }

  public static AppConfigProviderFactory create(AppModule component) {
    return new AppConfigProviderFactory(component);
  }

  public static ContentInsetsTracker provideAppConfig(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager());
  }
}
