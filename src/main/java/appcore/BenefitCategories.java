/*
 * Lists the benefit categories whose feature flags are enabled, checking every flag again on each
 * call.
 */
package appcore;

import feature.FeatureFlag;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BenefitCategories {
    static {
        new BenefitCategories();
    }

    private BenefitCategories() {
    }

    /**
     * Each slot of the six-element array holds its flag when enabled and null otherwise;
     * listOfNotNull drops the nulls and keeps slot order, so with only GIFT_CARDS and ONLINE_SHOP
     * enabled the result is [GIFT_CARDS, ONLINE_SHOP], and with none enabled it is empty. A new
     * category needs a larger array and its own slot.
     */
    public static final List<FeatureFlag> availableCategories() {
        FeatureFlag[] featureFlagArr = new FeatureFlag[6];
        FeatureFlag featureFlag = FeatureFlag.CINEMAS;
        FeatureFlag featureFlag2 = null;
        featureFlagArr[0] = featureFlag.isEnabled() ? featureFlag : null;
        FeatureFlag featureFlag3 = FeatureFlag.GIFT_CARDS;
        featureFlagArr[1] = featureFlag3.isEnabled() ? featureFlag3 : null;
        FeatureFlag featureFlag4 = FeatureFlag.RESTAURANT;
        featureFlagArr[2] = featureFlag4.isEnabled() ? featureFlag4 : null;
        FeatureFlag featureFlag5 = FeatureFlag.ONLINE_SHOP;
        featureFlagArr[3] = featureFlag5.isEnabled() ? featureFlag5 : null;
        FeatureFlag featureFlag6 = FeatureFlag.INSTORE_OFFERS;
        featureFlagArr[4] = featureFlag6.isEnabled() ? featureFlag6 : null;
        FeatureFlag featureFlag7 = FeatureFlag.COLLEAGUE_OFFERS;
        if (featureFlag7.isEnabled()) {
            featureFlag2 = featureFlag7;
        }
        featureFlagArr[5] = featureFlag2;
        return CollectionsKt.listOfNotNull(featureFlagArr);
    }
}
