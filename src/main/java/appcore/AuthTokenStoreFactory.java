/*
 * Dagger factory for AuthTokenStore: get pulls a SharedPreferencesProvider from the held provider
 * and hands it to newInstance, so every get call constructs a new store.
 */
package appcore;

import app.prefs.SharedPreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenStoreFactory implements Factory<AuthTokenStore> {
    private final Provider<SharedPreferencesProvider> provider;

    public AuthTokenStoreFactory(Provider<SharedPreferencesProvider> provider) {
        this.provider = provider;
    }

    @Override
    public AuthTokenStore get() {
        return newInstance(this.provider.get());
    }

    public static AuthTokenStoreFactory create(Provider<SharedPreferencesProvider> provider) {
        return new AuthTokenStoreFactory(provider);
    }

    /**
     * Builds a store from a provider already resolved, with no Provider lookup.
     */
    public static AuthTokenStore newInstance(SharedPreferencesProvider sharedPreferencesProvider) {
        return new AuthTokenStore(sharedPreferencesProvider);
    }
}
