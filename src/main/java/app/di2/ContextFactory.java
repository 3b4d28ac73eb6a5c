/*
 * Dagger factory for the Android Context. get forwards to provideContext, which asks the held
 * AppModule for its Context on every call, so the factory keeps no Context of its own.
 */
package app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule appComponent;

  public ContextFactory(AppModule appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Context get() {
    return provideContext(appComponent);
  }

  public static ContextFactory create(AppModule appComponent) {
    return new ContextFactory(appComponent);
  }

  public static Context provideContext(AppModule instance) {
    // Throws NullPointerException instead of returning a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
