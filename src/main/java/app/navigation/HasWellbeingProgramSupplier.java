package app.navigation;

import appcore.WellbeingCategories;

import uw.p_2;

final class HasWellbeingProgramSupplier extends p_2<Boolean> implements tw.a_2<Boolean> {
    public static final app.navigation.HasWellbeingProgramSupplier INSTANCE = new app.navigation.HasWellbeingProgramSupplier();

    HasWellbeingProgramSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // True when at least one wellbeing category is available. An empty list gives false.
        return !WellbeingCategories.availableCategories().isEmpty();
    }
}
