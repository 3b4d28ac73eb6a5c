/*
 * Singleton Function0 predicate that is true only when FeatureFlag.INSTORE_OFFERS reports
 * isEnabled and not isPersonalAccountAction; it re-reads the flag on each invoke.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

 final class Top10Enabled extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Top10Enabled INSTANCE = new Top10Enabled();

    Top10Enabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return FeatureFlag.INSTORE_OFFERS.isEnabled() && !FeatureFlag.INSTORE_OFFERS.isPersonalAccountAction();
    }
}
