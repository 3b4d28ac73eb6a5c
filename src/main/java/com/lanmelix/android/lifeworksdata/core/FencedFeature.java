/*
 * Names four features that FeatureFence.isFeatureFenced can be asked about.
 */
package com.lanmelix.android.lifeworksdata.core;

public enum FencedFeature {
    USER_TESTING_CARD,
    UNIFIED_APPOINTMENTS,
    MY_FINANCES,
    WALLET_REDESIGN
}
