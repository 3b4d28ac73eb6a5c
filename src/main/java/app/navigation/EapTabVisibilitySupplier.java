package app.navigation;

import feature.FeatureFlag;

import uw.p_2;

final class EapTabVisibilitySupplier extends p_2<Boolean> implements tw.a_2<Boolean> {
    public static final app.navigation.EapTabVisibilitySupplier INSTANCE = new app.navigation.EapTabVisibilitySupplier();

    EapTabVisibilitySupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The tab is visible when either the employee assistance flag or the HWR flag is enabled.
        return Boolean.valueOf(FeatureFlag.EMPLOYEE_ASSISTANCE.isEnabled() || FeatureFlag.HWR.isEnabled());
    }
}
