/*
 * Dagger factory that builds a PreviousEmailStore from a provider of SharedPreferencesProvider.
 * newInstance lets a caller pass an already resolved dependency.
 */
package app.account;

import app.prefs.SharedPreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousEmailStoreFactory implements Factory<PreviousEmailStore> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  public PreviousEmailStoreFactory(Provider<SharedPreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreviousEmailStoreFactory create(Provider<SharedPreferencesProvider> preferencesProvider) {
    return new PreviousEmailStoreFactory(preferencesProvider);
  }

  public static PreviousEmailStore newInstance(SharedPreferencesProvider preferences) {
    return new PreviousEmailStore(preferences);
  }

  @Override
  public PreviousEmailStore get() {
    // Asks the provider on every call, so each get returns a new store.
    return newInstance(preferencesProvider.get());
  }
}
