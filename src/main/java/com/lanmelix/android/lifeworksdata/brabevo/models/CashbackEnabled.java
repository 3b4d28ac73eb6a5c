/*
 * Singleton Function0 predicate that is true only when FeatureFlag.ONLINE_SHOP reports isEnabled
 * and not isPersonalAccountAction; it re-reads the flag on each invoke.
 */
package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CashbackEnabled extends Lambda<Boolean> implements Function0<Boolean> {
    public static final CashbackEnabled INSTANCE = new CashbackEnabled();

    CashbackEnabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return FeatureFlag.ONLINE_SHOP.isEnabled() && !FeatureFlag.ONLINE_SHOP.isPersonalAccountAction();
    }
}
