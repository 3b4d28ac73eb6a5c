package app.di2;

import android.content.Context;
import androidx.work.w_2;
import hw.e_2;
import hw.h_2;

import javax.inject.Provider;

/**
 * Supplies w_2 from AppModule.provideWorkManager, which needs a Context.
 */
public final class WorkManagerFactory implements e_2<w_2> {
  private final AppModule appComponent;

  private final Provider<Context> contextProvider;

  public WorkManagerFactory(AppModule appComponent, Provider<Context> contextProvider) {
    this.appComponent = appComponent;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on each call and passed straight to the module.
   */
  @Override
  public w_2 get() {
    return provideWorkManager(appComponent, contextProvider.get());
  }

  public static WorkManagerFactory create(AppModule appComponent,
      Provider<Context> contextProvider) {
    return new WorkManagerFactory(appComponent, contextProvider);
  }

  public static w_2 provideWorkManager(AppModule instance, Context context) {
    return h_2.d(instance.provideWorkManager(context));
  }
}
