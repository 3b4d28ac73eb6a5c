/*
 * Dagger factory for NavigationVisitCounter. get takes a SharedPreferencesProvider from its
 * provider, passes it to AppModule.provideNetworkClient and returns the null-checked result. Its
 * output is the NavigationVisitCounter type that SyncManagerFactory takes as input.
 */
package app.di2;

import app.prefs.SharedPreferencesProvider;
import app.navigation3.NavigationVisitCounter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageHubFactory implements Factory<NavigationVisitCounter> {
  private final AppModule appComponent;

  /**
   * Queried on each get call, not at construction.
   */
  private final Provider<SharedPreferencesProvider> providerHub;

  public MessageHubFactory(AppModule appComponent,
      Provider<SharedPreferencesProvider> providerHub) {
    this.appComponent = appComponent;
    this.providerHub = providerHub;
  }

  @Override
  public NavigationVisitCounter get() {
    return provideMessageHub(appComponent, providerHub.get());
  }

  public static MessageHubFactory create(AppModule appComponent,
      Provider<SharedPreferencesProvider> providerHub) {
    return new MessageHubFactory(appComponent, providerHub);
  }

  public static NavigationVisitCounter provideMessageHub(AppModule instance, SharedPreferencesProvider providerHub) {
    // Throws NullPointerException rather than return null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(providerHub));
  }
}
