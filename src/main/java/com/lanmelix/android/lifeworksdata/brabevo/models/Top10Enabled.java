package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import tw.a_2;

import uw.p_2;

 final class Top10Enabled extends p_2<Boolean> implements a_2<Boolean> {
    public static final Top10Enabled INSTANCE = new Top10Enabled();

    Top10Enabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Top 10 follows the INSTORE_OFFERS flag. It is true only when that flag is on and is not
        // a personal-account action.
        return FeatureFlag.INSTORE_OFFERS.isEnabled() && !FeatureFlag.INSTORE_OFFERS.isPersonalAccountAction();
    }
}
