package com.lanmelix.android.lifeworksdata.core;

/**
 * Told by FeatureUpdater each time the feature flags were set up again from a profile.
 */
public interface FeatureKeysUpdatedListener {
    void onFeatureKeysUpdated();
}
