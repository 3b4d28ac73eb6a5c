/*
 * Dagger factory whose get takes a Context from its provider and passes it through the static
 * provideWorkManager to the held AppModule. It returns the result after a null check, and the
 * factory keeps no WorkManager of its own.
 */
package app.di2;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WorkManager from AppModule.provideWorkManager, which needs a Context.
 */
public final class WorkManagerFactory implements Factory<WorkManager> {
  private final AppModule appComponent;

  /**
   * Queried on each get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public WorkManagerFactory(AppModule appComponent, Provider<Context> contextProvider) {
    this.appComponent = appComponent;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(appComponent, contextProvider.get());
  }

  public static WorkManagerFactory create(AppModule appComponent,
      Provider<Context> contextProvider) {
    return new WorkManagerFactory(appComponent, contextProvider);
  }

  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
