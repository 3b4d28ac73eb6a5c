package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import tw.a_2;

import uw.p_2;

final class CashbackEnabled extends p_2<Boolean> implements a_2<Boolean> {
    public static final CashbackEnabled INSTANCE = new CashbackEnabled();

    CashbackEnabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Cashback follows the ONLINE_SHOP flag. It is true only when that flag is on and is not a
        // personal-account action.
        return FeatureFlag.ONLINE_SHOP.isEnabled() && !FeatureFlag.ONLINE_SHOP.isPersonalAccountAction();
    }
}
