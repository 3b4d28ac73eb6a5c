/*
 * Copies server-provided feature values from a user profile onto the global FeatureFlag constants,
 * then tells a listener that the flags changed. updateFeatures passes the profile's feature map to
 * applyFeatures, which sets up each flag found in the map; only after that is the listener
 * notified.
 */
package com.lanmelix.android.lifeworksdata.core;

import com.lanmelix.android.lifeworksdata.user.responses.FeatureItemNew;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import feature.FeatureFlag;

import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureUpdater {
    private final FeatureKeysUpdatedListener listener;

    private final void applyFeatures(Map<String, FeatureItemNew> map, Profile profile) {
        for (FeatureFlag featureFlag : FeatureFlag.values()) {
            // Looks each flag up by its feature name. Flags missing from the map keep whatever
            // setup they already had.
            FeatureItemNew featureItemNew = map.get(featureFlag.getFeatureName());
            if (featureItemNew != null) {
                featureFlag.setup(featureItemNew.getValue(), featureItemNew.isDegraded(), featureItemNew.getCallToAction());
            }
        }
        // VIRTUAL_FAQ is always switched on after the loop, overriding any server value.
        FeatureFlag.VIRTUAL_FAQ.setup(true, false, profile.isSharedAccount() ? "create_personal_account" : null);
    }

    @Inject
    public FeatureUpdater(FeatureKeysUpdatedListener onFeatureKeysUpdatedListener) {
        Intrinsics.checkNotNullParameter(onFeatureKeysUpdatedListener, "onFeatureKeysUpdatedListener");
        this.listener = onFeatureKeysUpdatedListener;
    }

    public final void updateFeatures(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        applyFeatures(profile.getFeatureMap(), profile);
        // The listener is notified after VIRTUAL_FAQ is forced, so it observes the final state of
        // every flag.
        this.listener.onFeatureKeysUpdated();
    }
}
