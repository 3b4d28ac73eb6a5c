/*
 * Singleton Function0 predicate that is true only when FeatureFlag.GIFT_CARDS reports isEnabled
 * and not isPersonalAccountAction; it re-reads the flag on each invoke.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GiftCardsEnabled extends Lambda<Boolean> implements Function0<Boolean> {
    public static final GiftCardsEnabled INSTANCE = new GiftCardsEnabled();

    GiftCardsEnabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return FeatureFlag.GIFT_CARDS.isEnabled() && !FeatureFlag.GIFT_CARDS.isPersonalAccountAction();
    }
}
