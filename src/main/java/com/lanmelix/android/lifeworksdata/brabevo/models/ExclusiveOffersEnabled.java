package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import tw.a_2;

import uw.p_2;

 final class ExclusiveOffersEnabled extends p_2<Boolean> implements a_2<Boolean> {
    public static final ExclusiveOffersEnabled INSTANCE = new ExclusiveOffersEnabled();

    ExclusiveOffersEnabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Exclusive offers follow the COLLEAGUE_OFFERS flag. They are true only when that flag is
        // on and is not a personal-account action.
        return FeatureFlag.COLLEAGUE_OFFERS.isEnabled() && !FeatureFlag.COLLEAGUE_OFFERS.isPersonalAccountAction();
    }
}
