/*
 * Dagger factory for AppShortcutManager. get resolves a Context and a NavigationVisitCounter, the
 * type MessageHubFactory produces, then passes both to AppModule.provideDatabase and returns the
 * null-checked result. Nothing is cached, so every get repeats both lookups and the module call.
 */
package app.di2;

import android.content.Context;
import app.logout.AppShortcutManager;
import app.navigation3.NavigationVisitCounter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<AppShortcutManager> {
  private final AppModule appComponent;

  private final Provider<Context> contextProvider;

  /**
   * Resolved after the Context, since Java evaluates the arguments in get from left to right.
   */
  private final Provider<NavigationVisitCounter> messageHubProvider;

  public SyncManagerFactory(AppModule appComponent, Provider<Context> contextProvider,
      Provider<NavigationVisitCounter> messageHubProvider) {
    this.appComponent = appComponent;
    this.contextProvider = contextProvider;
    this.messageHubProvider = messageHubProvider;
  }

  @Override
  public AppShortcutManager get() {
    return provideSyncManager(appComponent, contextProvider.get(), messageHubProvider.get());
  }

  public static SyncManagerFactory create(AppModule appComponent,
      Provider<Context> contextProvider, Provider<NavigationVisitCounter> messageHubProvider) {
    return new SyncManagerFactory(appComponent, contextProvider, messageHubProvider);
  }

  public static AppShortcutManager provideSyncManager(AppModule instance, Context context,
      NavigationVisitCounter messageHub) {
    // Throws NullPointerException if provideDatabase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context, messageHub));
  }
}
