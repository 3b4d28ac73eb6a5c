/*
 * Lists the wellbeing categories whose feature flags are currently enabled, in a fixed order.
 */
package appcore;

import feature.FeatureFlag;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WellbeingCategories {
    static {
        new WellbeingCategories();
    }

    private WellbeingCategories() {
    }

    /**
     * Disabled flags leave null slots in the five-slot array that listOfNotNull removes, so order
     * follows the slots: with only TIERING and PROGRAM_SELF_SIGNUP enabled the result is [TIERING,
     * PROGRAM_SELF_SIGNUP]. Flags are read again on every call.
     */
    public static final List<FeatureFlag> availableCategories() {
        FeatureFlag[] featureFlagArr = new FeatureFlag[5];
        FeatureFlag featureFlag = FeatureFlag.ASSESSMENT;
        FeatureFlag featureFlag2 = null;
        featureFlagArr[0] = featureFlag.isEnabled() ? featureFlag : null;
        FeatureFlag featureFlag3 = FeatureFlag.EAP_CHALLENGES;
        featureFlagArr[1] = featureFlag3.isEnabled() ? featureFlag3 : null;
        FeatureFlag featureFlag4 = FeatureFlag.TIERING;
        featureFlagArr[2] = featureFlag4.isEnabled() ? featureFlag4 : null;
        FeatureFlag featureFlag5 = FeatureFlag.TIERING_REWARDS;
        featureFlagArr[3] = featureFlag5.isEnabled() ? featureFlag5 : null;
        FeatureFlag featureFlag6 = FeatureFlag.PROGRAM_SELF_SIGNUP;
        if (featureFlag6.isEnabled()) {
            featureFlag2 = featureFlag6;
        }
        featureFlagArr[4] = featureFlag2;
        return CollectionsKt.listOfNotNull(featureFlagArr);
    }
}
