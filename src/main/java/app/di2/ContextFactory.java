package app.di2;

import android.content.Context;
import hw.e_2;
import hw.h_2;

/**
 * Supplies the Context from AppModule.provideContext; it has no Provider dependencies.
 */
public final class ContextFactory implements e_2<Context> {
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
    return h_2.d(instance.provideContext());
  }
}
