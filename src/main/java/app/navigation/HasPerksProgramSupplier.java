/*
 * Zero-argument Kotlin function shared through INSTANCE that returns true when BenefitCategories
 * lists at least one available category; an empty list gives false.
 */
package app.navigation;

import appcore.BenefitCategories;

import kotlin.jvm.internal.Lambda;

final class HasPerksProgramSupplier extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final app.navigation.HasPerksProgramSupplier INSTANCE = new app.navigation.HasPerksProgramSupplier();

    HasPerksProgramSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return !BenefitCategories.availableCategories().isEmpty();
    }
}
