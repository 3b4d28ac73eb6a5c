// Stands in for firebase-components' com.google.firebase.components.Lazy (no registry serves it):
// a provider that makes its value from another provider once, on the first get().
package com.google.firebase.components;

import javax.inject.Provider;

public class Lazy<T> implements Provider<T> {
    private Provider<T> provider;
    private T instance;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (provider != null) {
            instance = provider.get();
            provider = null;
        }
        return instance;
    }
}
