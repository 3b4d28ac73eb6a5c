/*
 * Supplies SharedPreferencesProvider from NetworkModule2.instance.provideCache. The Android
 * Context it needs is read from its provider on every get().
 */
package di;

import android.content.Context;
import javax.inject.Provider;
import app.prefs.SharedPreferencesProvider;

public final class SharedPreferenceProviderFactory implements dagger.internal.Factory<SharedPreferencesProvider> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesProvider get() {
    return provideSharedPreferenceProvider(contextProvider.get());
  }

  public static SharedPreferenceProviderFactory create(Provider<Context> contextProvider) {
    return new SharedPreferenceProviderFactory(contextProvider);
  }

  public static SharedPreferencesProvider provideSharedPreferenceProvider(Context context) {
    // A null result throws NullPointerException instead of being handed to callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule2.instance.provideCache(context));
  }
}
