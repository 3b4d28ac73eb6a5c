package app.navigation;

import feature.FeatureFlag;

import uw.p_2;

final class FeedEnabledSupplier extends p_2<Boolean> implements tw.a_2<Boolean> {
    public static final app.navigation.FeedEnabledSupplier INSTANCE = new app.navigation.FeedEnabledSupplier();

    FeedEnabledSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // This uses FEED's isPersonalAccountAction(), not isEnabled(), so the answer follows that
        // check alone.
        return FeatureFlag.FEED.isPersonalAccountAction();
    }
}
