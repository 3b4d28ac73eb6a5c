/*
 * Singleton Function0 predicate that is true only when FeatureFlag.COLLEAGUE_OFFERS reports
 * isEnabled and not isPersonalAccountAction; the flag is read again on every invoke, not cached.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

 final class ExclusiveOffersEnabled extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ExclusiveOffersEnabled INSTANCE = new ExclusiveOffersEnabled();

    ExclusiveOffersEnabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return FeatureFlag.COLLEAGUE_OFFERS.isEnabled() && !FeatureFlag.COLLEAGUE_OFFERS.isPersonalAccountAction();
    }
}
