/*
 * Dagger factory for ComposePostToggler. get takes a Context from the provider on each call and
 * passes it to newInstance, so every call returns a new toggler.
 */
package com.lanmelix.android.commonutils;

import android.content.Context;

import javax.inject.Provider;

public final class ComposePostTogglerFactory implements dagger.internal.Factory<ComposePostToggler> {
    private final Provider<Context> contextProvider;

    public ComposePostTogglerFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ComposePostTogglerFactory create(final Provider<Context> provider) {
        return new ComposePostTogglerFactory(provider);
    }

    @Override
    public ComposePostToggler get() {
        return newInstance(this.contextProvider.get());
    }

    public static ComposePostToggler newInstance(final Context mContext) {
        return new ComposePostToggler(mContext);
    }
}
