package com.lanmelix.android.lifeworksdata.brabevo.models;

import feature.FeatureFlag;

import tw.a_2;

import uw.p_2;

final class GiftCardsEnabled extends p_2<Boolean> implements a_2<Boolean> {
    public static final GiftCardsEnabled INSTANCE = new GiftCardsEnabled();

    GiftCardsEnabled() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Gift cards follow the GIFT_CARDS flag. They are true only when that flag is on and is
        // not a personal-account action.
        return FeatureFlag.GIFT_CARDS.isEnabled() && !FeatureFlag.GIFT_CARDS.isPersonalAccountAction();
    }
}
