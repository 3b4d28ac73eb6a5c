/*
 * Enum holding feature type strings; getFeatureTypeString supplies the value
 * BenefitSearchQuery.withFeature sends as primary_feature.
 */
package app.benefit.filter;

/**
 * Allowed feature types for gift cards
 */

public enum GiftCardFeature {
    BENEFIT_GIFT_CARD("benefit_global_gift_cards");

    private String mFeatureTypeString;

    GiftCardFeature(String featureTypeString) {
        mFeatureTypeString = featureTypeString;
    }

    public String getFeatureTypeString() {
        return mFeatureTypeString;
    }
}
