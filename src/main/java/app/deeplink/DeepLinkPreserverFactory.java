/*
 * Dagger factory for DeepLinkPreserver. get takes a SharedPreferencesProvider from the injected
 * provider and passes it to the constructor, so every get call creates a new preserver with its
 * own in-memory uri. create wraps a provider, and newInstance builds directly from a ready
 * dependency.
 */
package app.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.SharedPreferencesProvider;

public final class DeepLinkPreserverFactory implements Factory<DeepLinkPreserver> {
    private final Provider<SharedPreferencesProvider> provider;

    public DeepLinkPreserverFactory(Provider<SharedPreferencesProvider> provider) {
        this.provider = provider;
    }

    public static DeepLinkPreserverFactory create(Provider<SharedPreferencesProvider> provider) {
        return new DeepLinkPreserverFactory(provider);
    }

    public static DeepLinkPreserver newInstance(SharedPreferencesProvider sharedPreferencesProvider) {
        return new DeepLinkPreserver(sharedPreferencesProvider);
    }

    @Override
    public DeepLinkPreserver get() {
        return newInstance(this.provider.get());
    }
}
