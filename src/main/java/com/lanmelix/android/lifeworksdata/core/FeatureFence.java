/*
 * Answers whether a feature is fenced off. isFeatureFenced returns false for every non-null
 * FencedFeature, and the constructor requires a non-null preferences provider.
 */
package com.lanmelix.android.lifeworksdata.core;

import app.prefs.SharedPreferencesProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFence {
    public FeatureFence(SharedPreferencesProvider sharedPreferenceProvider) {
        Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
    }

    public final boolean isFeatureFenced(FencedFeature fencedFeature) {
        Intrinsics.checkNotNullParameter(fencedFeature, "fencedFeature");
        return false;
    }
}
