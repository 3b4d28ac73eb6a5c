/*
 * Zero-argument Kotlin function shared through INSTANCE that reports true when the employee
 * assistance flag or the HWR flag is enabled, reading both flags fresh on each call.
 */
package app.navigation;

import feature.FeatureFlag;

import kotlin.jvm.internal.Lambda;

final class EapTabVisibilitySupplier extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final app.navigation.EapTabVisibilitySupplier INSTANCE = new app.navigation.EapTabVisibilitySupplier();

    EapTabVisibilitySupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The || short-circuits, so HWR is only read when EMPLOYEE_ASSISTANCE is off.
        return Boolean.valueOf(FeatureFlag.EMPLOYEE_ASSISTANCE.isEnabled() || FeatureFlag.HWR.isEnabled());
    }
}
