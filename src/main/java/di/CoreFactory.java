/*
 * Dagger factory for FeatureFence. get() resolves the SharedPreferencesProvider and passes it to
 * AppModule2.instance.provideLifeWorksCore, which builds the FeatureFence over it.
 */
package di;

import app.prefs.SharedPreferencesProvider;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;

import javax.inject.Provider;

public final class CoreFactory implements dagger.internal.Factory<FeatureFence> {
  private final Provider<SharedPreferencesProvider> providerSource;

  public CoreFactory(Provider<SharedPreferencesProvider> providerSource) {
    this.providerSource = providerSource;
  }

  public static CoreFactory create(Provider<SharedPreferencesProvider> providerSource) {
    return new CoreFactory(providerSource);
  }

  public static FeatureFence provideCore(SharedPreferencesProvider provider) {
    // The module already rejects a null argument; this check covers the value it returns.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule2.instance.provideLifeWorksCore(provider));
  }

  @Override
  public FeatureFence get() {
    return provideCore(providerSource.get());
  }
}
