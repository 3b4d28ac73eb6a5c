/*
 * Builds SignUpFlowStore instances for dependency injection. get pulls a SharedPreferencesProvider
 * from the injected Provider and passes it to newInstance, which calls the constructor, so each
 * get returns a new store. create only wraps a provider in a new factory.
 */
package app.auth;

import app.prefs.SharedPreferencesProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpFlowStoreFactory implements Factory<SignUpFlowStore> {
    private final Provider<SharedPreferencesProvider> provider;

    public SignUpFlowStoreFactory(Provider<SharedPreferencesProvider> provider) {
        this.provider = provider;
    }

    @Override
    public SignUpFlowStore get() {
        return newInstance(this.provider.get());
    }


    public static SignUpFlowStoreFactory create(Provider<SharedPreferencesProvider> sharedPreferenceProvider) {
        return new SignUpFlowStoreFactory(sharedPreferenceProvider);
    }

    public static SignUpFlowStore newInstance(SharedPreferencesProvider sharedPreferenceProvider) {
        return new SignUpFlowStore(sharedPreferenceProvider);
    }
}
