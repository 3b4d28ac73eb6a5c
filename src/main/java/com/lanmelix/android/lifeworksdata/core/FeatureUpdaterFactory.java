/*
 * Dagger factory for FeatureUpdater. Each get() asks the provider for a listener at that moment
 * and builds a new updater. create wraps a provider, while newInstance builds an updater directly
 * from a listener.
 */
package com.lanmelix.android.lifeworksdata.core;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureUpdaterFactory implements Factory<FeatureUpdater> {
    private final Provider<FeatureKeysUpdatedListener> listenerProvider;

    public FeatureUpdaterFactory(Provider<FeatureKeysUpdatedListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public static FeatureUpdaterFactory create(Provider<FeatureKeysUpdatedListener> provider) {
        return new FeatureUpdaterFactory(provider);
    }

    public static FeatureUpdater newInstance(FeatureKeysUpdatedListener listener) {
        return new FeatureUpdater(listener);
    }

    @Override
    public FeatureUpdater get() {
        return newInstance(this.listenerProvider.get());
    }
}
