/*
 * Zero-argument Kotlin function shared through INSTANCE that returns true when WellbeingCategories
 * lists at least one available category; an empty list gives false.
 */
package app.navigation;

import appcore.WellbeingCategories;

import kotlin.jvm.internal.Lambda;

final class HasWellbeingProgramSupplier extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final app.navigation.HasWellbeingProgramSupplier INSTANCE = new app.navigation.HasWellbeingProgramSupplier();

    HasWellbeingProgramSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return !WellbeingCategories.availableCategories().isEmpty();
    }
}
